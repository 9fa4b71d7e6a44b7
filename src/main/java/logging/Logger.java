/*
 * Static logging facade that forwards debug, info and warn to one replaceable LogSink; while no
 * sink is set, every call is dropped.
 */
package logging;

public class Logger {
  public static final Logger INSTANCE = new Logger();

  public static void debug(String message, Object... args) {
    // The field is read into a local once, so a concurrent setSink cannot null it between the
    // check and the call.
    LogSink sink = INSTANCE.sink;
    if (sink != null) sink.d(message, args);
  }

  public static void info(String message, Object... args) {
    LogSink sink = INSTANCE.sink;
    if (sink != null) sink.i(message, args);
  }

  public static void warn(String message, Object... args) {
    LogSink sink = INSTANCE.sink;
    if (sink != null) sink.w(message, args);
  }

  public static void setSink(LogSink sink) {
    INSTANCE.sink = sink;
  }

  public LogSink sink;
}
