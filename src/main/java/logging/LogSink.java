/*
 * Receiver of Logger's debug, info and warn calls; the library's caller hands one in with
 * Logger.setSink.
 */
package logging;

public interface LogSink {
  void d(String message, Object... args);

  void i(String message, Object... args);

  void w(String message, Object... args);
}
