/*
 * Tests AdInterstitialManager under Robolectric against a local HTTPS server from TestSupport.
 * Each test saves the debug flag and that server's URL as settings, inits AdConfig and then the
 * manager, and reads the configs logged under the tag WarriorInterstitialCtrl. The manager logs an
 * empty config at once. The served config is logged only when the URL lookup answers code 200 and
 * the config URL returns JSON.
 */
package ads.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpsServer;
import config.AdConfig;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import support.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdInterstitialManagerTest {
  private HttpsServer server;

  @Before
  public void setUp() throws Exception {
    // getInstance caches its instance, so both are reset so that each test's init runs on fresh
    // objects.
    TestSupport.resetSingletons(AdInterstitialManager.class, AdConfig.class);
  }

  @After
  public void tearDown() {
    // server is set in init, which every test calls.
    server.stop(0);
  }

  private void init(String... routes) throws Exception {
    server = TestSupport.serve(routes);
    // Saved settings take precedence over the asset, so the manager asks this local server.
    TestSupport.saveSettings("warrior_debug", "1", "warrior_interstitial_server", TestSupport.baseUrl(server));
    AdConfig.getInstance().init(RuntimeEnvironment.getApplication());
    AdInterstitialManager.getInstance().init(RuntimeEnvironment.getApplication(), "key1");
  }

  /**
   * Messages only, in the order they were logged.
   */
  private static List<String> logs() {
    return ShadowLog.getLogsForTag("WarriorInterstitialCtrl").stream().map(log -> log.msg).collect(Collectors.toList());
  }

  /** Waits until the log holds the message, and gives every config that was logged. */
  private static List<String> awaitLog(String message) throws InterruptedException {
    // Polls up to 200 times at 50 ms, about 10 s, because the fetch runs off the test thread.
    for (int i = 0; i < 200 && logs().stream().noneMatch(msg -> msg.startsWith(message)); i++) {
      Thread.sleep(50);
    }
    assertTrue(message, logs().stream().anyMatch(msg -> msg.startsWith(message)));
    return logs().stream().filter(msg -> msg.startsWith("interstitial Config")).collect(Collectors.toList());
  }

  @Test
  public void loadsTheAssetThenTheServedConfig() throws Exception {
    // Routes appear as triples of path, status and body.
    init("/ServerLink/server/getUrl4codeAndType", "200", "{\"code\":200,\"data\":\"{base}/cfg\"}",
        "/cfg", "200", "{\"interval\":30}");
    // The empty config is already logged when init returns, before any response arrives.
    assertEquals("interstitial Config -> {}", logs().get(0));
    assertEquals(List.of("interstitial Config -> {}", "interstitial Config -> {interval=30}"),
        awaitLog("interstitial Config -> {interval"));
  }

  @Test
  public void anotherCodeOrAConfigThatIsNotJsonKeepsTheEarlierConfig() throws Exception {
    init("/ServerLink/server/getUrl4codeAndType", "200", "{\"code\":500,\"data\":\"{base}/cfg\"}");
    assertEquals(List.of("interstitial Config -> {}"), awaitLog("访问url报错 -> "));

    server.stop(0);
    // Only the manager is reset; ShadowLog is cleared so that the first run's logs aren't counted
    // again.
    TestSupport.resetSingletons(AdInterstitialManager.class);
    ShadowLog.clear();
    init("/ServerLink/server/getUrl4codeAndType", "200", "{\"code\":200,\"data\":\"{base}/cfg\"}",
        "/cfg", "200", "<html>");
    assertEquals(List.of("interstitial Config -> {}"), awaitLog("无法解析json数据"));
  }

  @Test
  public void aSecondInitDoesNothing() throws Exception {
    init();
    AdInterstitialManager.getInstance().init(RuntimeEnvironment.getApplication(), "key2");
    // A second init, even with another key, logs no further config.
    assertEquals(List.of("interstitial Config -> {}"), awaitLog("interstitial Config"));
  }
}
