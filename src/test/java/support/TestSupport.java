/*
 * Helpers shared by the tests: they clear singletons by reflection, write settings synchronously,
 * and start an HTTPS server on a free local port. The server uses a self-signed certificate that
 * is made once and installed as the JVM's default HTTPS socket factory.
 */
package support;

import android.content.SharedPreferences;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.RuntimeEnvironment;

/** Fresh singletons, settings saved where AdConfig reads them, and an HTTPS server on 127.0.0.1. */
public final class TestSupport {
  /**
   * Built once by sslContext and then reused for every server in this JVM.
   */
  private static SSLContext ssl;

  /** Drops the app's singletons, as a new start of the app would. */
  public static void resetSingletons(Class<?>... classes) throws Exception {
    for (Class<?> c : classes) {
      // Each class passed in must declare a static field named "instance", or getDeclaredField
      // throws NoSuchFieldException.
      Field field = c.getDeclaredField("instance");
      field.setAccessible(true);
      field.set(null, null);
    }
  }

  public static void saveSettings(String... keysAndValues) {
    // Mode 0 is MODE_PRIVATE; commit writes synchronously, so a later read of these settings sees
    // them.
    SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("ad_config", 0).edit();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      editor.putString(keysAndValues[i], keysAndValues[i + 1]);
    }
    editor.commit();
  }

  /**
   * Serves each path's body with its status ("/path", "200", "body", ...), trusted by
   * HttpsURLConnection; "{base}" in a body stands for the server's own base URL.
   */
  public static HttpsServer serve(String... routes) throws Exception {
    // Port 0 lets the system choose a free port, which baseUrl reads back.
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
    for (int i = 0; i < routes.length; i += 3) {
      int status = Integer.parseInt(routes[i + 1]);
      String text = routes[i + 2];
      server.createContext(routes[i], exchange -> {
        // "{base}" is filled in per request, because the port is only known once the server has
        // been created.
        byte[] body = text.replace("{base}", baseUrl(server)).getBytes(StandardCharsets.UTF_8);
        // The exact body length is sent; an empty body would give 0, which the JDK server treats
        // as chunked.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
          out.write(body);
        }
      });
    }
    server.start();
    return server;
  }

  public static String baseUrl(HttpsServer server) {
    return "https://127.0.0.1:" + server.getAddress().getPort();
  }

  private static synchronized SSLContext sslContext() throws Exception {
    if (ssl == null) {
      File store = File.createTempFile("throwaway", ".p12");
      // Deleted so that keytool creates a new store at this path instead of finding an empty file
      // there.
      store.delete();
      store.deleteOnExit();
      Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
          "-alias", "test", "-keyalg", "RSA", "-keystore", store.getPath(), "-storetype", "PKCS12",
          "-storepass", "password", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2")
          .inheritIO().start();
      if (keytool.waitFor() != 0) {
        throw new IllegalStateException("keytool failed");
      }
      KeyStore keys = KeyStore.getInstance("PKCS12");
      try (FileInputStream in = new FileInputStream(store)) {
        keys.load(in, "password".toCharArray());
      }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(keys, "password".toCharArray());
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // Trust comes from the same store, so the self-signed certificate is accepted.
      tmf.init(keys);
      ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
      // Changes the default for every HttpsURLConnection in the JVM, so the app code reaches these
      // servers without any changes.
      HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }
    return ssl;
  }
}
