/*
 * Tests the rewarded-ad flow end to end: each test saves settings, re-inits the config, stats and
 * SDK singletons, and creates the manager inside the SDK's init callback. The main looper is then
 * idled so posted work runs. Results come from the reward callback and from log lines:
 * EventTracker states, AnalyticsTracker events and the logging Adjust classes. The order matters:
 * settings must be saved before AdConfig.init reads them, and the manager only exists after the
 * looper has run the init callback.
 */
package ads.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import config.AdConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import stats.AdStats;
import support.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdManagerTest {
  /**
   * Booleans from onRewardResult and failure messages from onAdDisplayFailed go into one list in
   * arrival order, so a single equality check covers both kinds of callback.
   */
  private final List<Object> results = new ArrayList<>();
  private Activity activity;

  private final RewardedAdManager.RewardCallback callback = new RewardedAdManager.RewardCallback() {
    @Override
    public void onRewardResult(boolean success) {
      results.add(success);
    }

    @Override
    public void onAdDisplayFailed(String msg) {
      results.add(msg);
    }
  };

  @Before
  public void setUp() throws Exception {
    // The SDK's init runs only once per instance (see the last test), so every test must start
    // from fresh singletons.
    TestSupport.resetSingletons(AdSdkManager.class, AdConfig.class, AdStats.class);
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  /**
   * Settings are key/value pairs, so an odd count fails in saveSettings.
   */
  private RewardedAdManager start(String... settings) {
    TestSupport.saveSettings(settings);
    AdConfig.getInstance().init(activity);
    AdStats.getInstance().init(activity);
    // A one-element array lets the lambda hand the manager out; it stays null if the init callback
    // never runs.
    RewardedAdManager[] manager = new RewardedAdManager[1];
    AdSdkManager.getInstance().init(activity, () -> manager[0] = RewardedAdManager.create(activity, "unit1", callback));
    // Runs the tasks posted during init, including the callback that creates the manager.
    shadowOf(Looper.getMainLooper()).idle();
    return manager[0];
  }

  private static List<String> logs(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
  }

  private static List<String> states() {
    // Keeps only the digits after "state="; a message without that part passes through unchanged.
    return logs("EventTracker").stream().map(msg -> msg.replaceAll(".*state=(\\d+).*", "$1")).collect(Collectors.toList());
  }

  @Test
  public void watchedAdsAreRewardedAndReported() {
    RewardedAdManager manager = start("warrior_revenue_events",
        "[{\"name\":\"ad_rev_1\",\"revenue\":0.004,\"show_times\":1,\"within_seconds\":3600},"
            + "{\"name\":\"ad_show_9\",\"revenue\":0,\"show_times\":9,\"within_seconds\":0}]",
        "warrior_adjust_token_ad_rev_1", "tok1");

    assertTrue(manager.show("1", "7"));
    assertEquals(List.of(true), results);
    // One successful show logs states 1, 2 and 3 in that order.
    assertEquals(List.of("1", "2", "3"), states());
    String completed = logs("EventTracker").get(2);
    // The third tracker line carries the revenue, the network and the placement "1" and scene "7"
    // passed to show.
    assertTrue(completed, completed.contains("revenue=0.005") && completed.contains("network_name=stand-in network")
        && completed.contains("ad_pos=1") && completed.contains("sceneId=7"));
    List<String> analytics = logs("AnalyticsTracker");
    assertTrue(analytics.get(0), analytics.get(0).startsWith("ad_impression ") && analytics.get(0).contains("value=0.005"));
    assertTrue(analytics.get(1).startsWith("Ad_Impression_Revenue "));
    assertTrue(analytics.get(2).startsWith("ad_rev_1 "));
    assertEquals(3, analytics.size());
    assertEquals(List.of("ad revenue applovin_max_sdk revenue=0.005 USD network=stand-in network unit=unit1",
        "event tok1 revenue=0.005 USD"), logs("Adjust"));

    // Idling lets the manager load the next ad before the second show.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(manager.show("1", "7"));
    assertEquals(List.of(true, true), results);
    analytics = logs("AnalyticsTracker");
    // After two shows ad_rev_1 is still logged once, and the second show ends with a
    // Total_Ads_Revenue event.
    assertEquals(1, analytics.stream().filter(msg -> msg.startsWith("ad_rev_1 ")).count());
    assertTrue(analytics.get(analytics.size() - 1), analytics.get(analytics.size() - 1).startsWith("Total_Ads_Revenue "));
    // The second show adds one Adjust line, not two, so the tok1 event is not sent again.
    assertEquals(3, logs("Adjust").size());
  }

  @Test
  public void showWithNoAdReadyLoadsOne() {
    RewardedAdManager manager = start();
    manager.show("1", "1");
    ShadowLog.clear();

    // The first show used up the loaded ad, so a show before idling fails and logs states 1 and 4.
    // The idle lets the load finish, so the next show succeeds.
    assertFalse(manager.show("2", "2"));
    assertEquals(List.of("1", "4"), states());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(manager.show("3", "3"));
  }

  @Test
  public void aCloseWithoutARewardAndFailedLoads() {
    RewardedAdManager manager = start();
    // Closing with no reward reports false and logs state 8.
    manager.onAdHidden(null);
    assertEquals(List.of(false), results);
    assertEquals(List.of("8"), states());

    ShadowLog.clear();
    for (int i = 0; i < 6; i++) {
      manager.onAdLoadFailed("unit1", () -> "no fill");
    }
    // Each failed load logs state 5; the sixth also logs state 6.
    assertEquals(List.of("5", "5", "5", "5", "5", "5", "6"), states());
  }

  @Test
  public void theCutSwitchLeavesOnlyCompletedViews() {
    // With the cut switch set to "1", a show logs only state 3.
    assertTrue(start("warrior_thinking_ad_view_cut", "1").show("1", "1"));
    assertEquals(List.of("3"), states());
  }

  @Test
  public void refusesANullActivityAndASecondInit() {
    List<String> calls = new ArrayList<>();
    // A null activity is refused without calling back, and only the first init on an activity runs
    // its callback.
    AdSdkManager.getInstance().init(null, () -> calls.add("null"));
    AdSdkManager.getInstance().init(activity, () -> calls.add("first"));
    AdSdkManager.getInstance().init(activity, () -> calls.add("second"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("first"), calls);
  }
}
