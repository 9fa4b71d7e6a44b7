/*
 * Tests how the game server config picks its base URL. The warrior_server_id setting chooses the
 * base at init: no id gives srv1 and "1" gives srv2. A fetch from the whitelist URL replaces that
 * base only when it succeeds. A second init does nothing. The init helper blocks until the
 * background fetch has ended, and the URL getters are read after that.
 */
package app.warrior.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.device.DeviceInfo;
import app.tasks.TaskScheduler;
import com.sun.net.httpserver.HttpsServer;
import config.AdConfig;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import support.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class GameServerConfigTest {
  private GameServerConfig config;

  @Before
  public void setUp() throws Exception {
    TestSupport.resetSingletons(GameServerConfig.class, AdConfig.class, DeviceInfo.class);
    config = GameServerConfig.getInstance();
  }

  /** Inits the settings and the config, and waits for the scheduled fetch to end. */
  private void init(String... settings) throws Exception {
    TestSupport.saveSettings(settings);
    AdConfig.getInstance().init(RuntimeEnvironment.getApplication());
    DeviceInfo.getInstance().init(RuntimeEnvironment.getApplication());
    config.init();
    CountDownLatch done = new CountDownLatch(1);
    // The countdown is queued after whatever config.init scheduled. The wait therefore covers the
    // fetch only if the scheduler runs its tasks in order.
    TaskScheduler.getInstance().schedule(done::countDown);
    // Bounded, so a stuck fetch fails the test instead of hanging it.
    assertTrue(done.await(20, TimeUnit.SECONDS));
  }

  @Test
  public void baseUrlComesFromTheWhitelistServer() throws Exception {
    HttpsServer server = TestSupport.serve("/list", "200",
        "{\"data\":{\"reviewVersion\":\"1\",\"updateUrl\":\"u\",\"gameServerUrl\":\"{base}/x\"}}");
    String base = TestSupport.baseUrl(server) + "/x";
    init("warrior_server_id", "1", "warrior_server_whitelist_url", TestSupport.baseUrl(server) + "/list", "warrior_server_app_id", "app7");
    // The URLs are checked after the server stops, so they are built from the stored base without
    // another request.
    server.stop(0);

    String uuid = DeviceInfo.getInstance().getUuid();
    assertEquals(base + "/gameapi/v1/users/login/new", config.getLoginUrl());
    assertEquals(base + "/gameapi/v1/data/clear?uuid=" + uuid, config.getClearUrl());
    // The appId comes from the warrior_server_app_id setting.
    assertEquals(base + "/gameapi/v1/data/getGameDataByUserId?uuid=" + uuid + "&appId=app7", config.getUserGameDataUrl());
  }

  @Test
  public void failedFetchesKeepTheBaseThatInitChose() throws Exception {
    HttpsServer server = TestSupport.serve("/missing", "404", "{}", "/text", "200", "not json");
    init("warrior_server_whitelist_url", TestSupport.baseUrl(server) + "/missing");
    // A 404 with no server id keeps the srv1 base; a 200 with a body that is not JSON and id "1"
    // keeps srv2.
    assertEquals("https://srv1.example/gameapi/v1/data/game", config.getGameUrl());

    // Only the config is reset, so its init runs again.
    TestSupport.resetSingletons(GameServerConfig.class);
    config = GameServerConfig.getInstance();
    init("warrior_server_id", "1", "warrior_server_whitelist_url", TestSupport.baseUrl(server) + "/text");
    server.stop(0);
    assertEquals("https://srv2.example/gameapi/v1/data/game", config.getGameUrl());
  }

  @Test
  public void emptyWhitelistSkipsTheFetchAndASecondInitIsIgnored() throws Exception {
    // With no whitelist URL set, debug mode logs the skip and the base stays srv2.
    init("warrior_server_id", "1", "warrior_debug", "1");
    assertTrue(ShadowLog.getLogsForTag("WarriorGameServer").stream()
        .anyMatch(log -> log.msg.equals("warrior_server_whitelist_url is null")));
    assertEquals("https://srv2.example/gameapi/v1/users/login/new", config.getLoginUrl());

    TestSupport.saveSettings("warrior_server_id", "0");
    // This init is ignored, so the changed server id has no effect.
    config.init();
    assertEquals("https://srv2.example/gameapi/v1/users/login/new", config.getLoginUrl());
  }
}
