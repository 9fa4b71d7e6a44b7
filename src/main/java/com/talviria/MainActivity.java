/*
 * The app's start: loads the settings, the ad counters and the device id, then sets the game
 * server config, the interstitial config and the ad SDK going. Once the SDK is up it keeps a
 * rewarded ad loaded, which the game shows through getRewardedAdManager().
 */
package com.talviria;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import ads.interstitial.AdInterstitialManager;
import ads.sdk.AdSdkManager;
import ads.sdk.RewardedAdManager;

import app.device.DeviceInfo;
import app.warrior.server.GameServerConfig;

import config.AdConfig;

import stats.AdStats;

public class MainActivity extends Activity {

    private static RewardedAdManager rewardedAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdConfig.getInstance().init(this);
        AdStats.getInstance().init(this);
        DeviceInfo.getInstance().init(this);

        GameServerConfig.getInstance().init();
        AdInterstitialManager.getInstance().init(this, AdConfig.getInstance().getValue("warrior_interstitial_app_key"));
        AdSdkManager.getInstance().init(this, new AdSdkManager.InitListener() {
            @Override
            public void onInitialized() {
                rewardedAdManager = RewardedAdManager.create(MainActivity.this,
                        AdConfig.getInstance().getValue("warrior_rewarded_ad_unit_id"),
                        new RewardedAdManager.RewardCallback() {
                            @Override
                            public void onRewardResult(boolean success) {
                                Log.i("MainActivity", "reward result " + success);
                            }

                            @Override
                            public void onAdDisplayFailed(String msg) {
                                Log.e("MainActivity", "ad display failed: " + msg);
                            }
                        });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdSdkManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdSdkManager.getInstance().onPause();
    }

    public RewardedAdManager getRewardedAdManager() {
        return rewardedAdManager;
    }
}
