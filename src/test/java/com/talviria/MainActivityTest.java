/*
 * Starts the real MainActivity under Robolectric with fresh singletons and debug settings. It then
 * shows a rewarded ad and checks the app's log lines for the reward, the device UUID and the
 * interstitial config. Last, it recreates the activity and shows an ad again, to check that the
 * manager is still handed out.
 */
package com.talviria;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ads.interstitial.AdInterstitialManager;
import ads.sdk.AdSdkManager;
import android.os.Looper;
import app.device.DeviceInfo;
import app.warrior.server.GameServerConfig;
import config.AdConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import stats.AdStats;
import support.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startsTheAppAndShowsARewardedAd() throws Exception {
    // Resets every singleton the activity's start initializes, so state left by other tests can't
    // make those inits skip.
    TestSupport.resetSingletons(AdConfig.class, AdStats.class, DeviceInfo.class, GameServerConfig.class,
        AdInterstitialManager.class, AdSdkManager.class);
    // The interstitial lookup goes to a closed port of this machine.
    TestSupport.saveSettings("warrior_debug", "1", "warrior_interstitial_server", "https://127.0.0.1:1");

    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    // Runs the init callbacks posted during setup; before this the rewarded ad manager may not
    // exist yet.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(activity.getRewardedAdManager().show("1", "1"));
    assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(log -> log.msg.equals("reward result true")));
    assertNotNull(DeviceInfo.getInstance().getUuid());
    // The request to the closed port fails, and the interstitial config is logged as an empty
    // object.
    assertTrue(ShadowLog.getLogsForTag("WarriorInterstitialCtrl").stream()
        .anyMatch(log -> log.msg.equals("interstitial Config -> {}")));

    // A recreated activity, as on a rotation, still hands out the rewarded ad manager.
    controller.recreate();
    assertTrue(controller.get().getRewardedAdManager().show("1", "1"));
  }
}
