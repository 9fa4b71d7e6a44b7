/*
 * Stand-in for the AppLovin MAX SDK's rewarded ad, which is not rebuilt here. Every load is filled
 * and reported on the main thread; showing a ready ad plays it as a viewer who watches to the end
 * (displayed, revenue paid, rewarded, hidden), and showing with no ad ready reports a display
 * failure.
 */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd implements MaxAd {

    /** The revenue in USD that the stand-in pays for each ad shown. */
    private static final double REVENUE = 0.005;

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(MaxRewardedAd.this);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            listener.onAdDisplayFailed(this, new MaxError() {
                @Override
                public String getMessage() {
                    return "no ad ready for " + adUnitId;
                }
            });
            return;
        }
        ready = false;
        listener.onAdDisplayed(this);
        revenueListener.onAdRevenuePaid(this);
        listener.onUserRewarded(this, new MaxReward() {
        });
        listener.onAdHidden(this);
    }

    @Override
    public double getRevenue() {
        return REVENUE;
    }

    @Override
    public String getNetworkName() {
        return "stand-in network";
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }
}
