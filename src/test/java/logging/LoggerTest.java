/*
 * Checks that Logger forwards debug, info and warn to the static sink, with the message left
 * unformatted and the arguments passed separately. Calls made while no sink is set are dropped, so
 * "lost" never reaches the list.
 */
package logging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class LoggerTest {

  @After
  public void tearDown() {
    // The sink is static, so it is cleared here to keep it from leaking into other tests.
    Logger.setSink(null);
  }

  @Test
  public void forwardsToTheSinkAndDropsWithoutOne() {
    List<String> lines = new ArrayList<>();
    Logger.debug("lost");
    Logger.setSink(new LogSink() {
      @Override
      public void d(String message, Object... args) {
        lines.add("d " + message + Arrays.toString(args));
      }

      @Override
      public void i(String message, Object... args) {
        lines.add("i " + message + Arrays.toString(args));
      }

      @Override
      public void w(String message, Object... args) {
        lines.add("w " + message + Arrays.toString(args));
      }
    });
    Logger.debug("one %s", 1);
    Logger.info("two");
    Logger.warn("three %s %s", "a", "b");
    assertEquals(Arrays.asList("d one %s[1]", "i two[]", "w three %s %s[a, b]"), lines);
  }
}
