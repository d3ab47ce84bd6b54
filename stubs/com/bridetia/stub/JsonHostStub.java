package com.bridetia.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote JSON hosts that the app names (https://update.example/,
 * https://updates.media.example/, https://nordlight.example/): a small HTTP server on 127.0.0.1
 * that serves the files it is given, by their https address. route(port) sends this JVM's
 * requests for those hosts to http://127.0.0.1:port/host/path; the addresses in the app stay.
 */
public final class JsonHostStub {
    private static final List<String> HOSTS = List.of("update.example", "updates.media.example", "nordlight.example");
    // System properties, so every class loader of the JVM (Robolectric has its own) sees them.
    private static final String PORT = "jsonhost.port";

    private final Map<String, String> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    public JsonHostStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String body = files.get("https:/" + exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    /** Serves body at an address such as "https://update.example/227992.json". */
    public JsonHostStub put(String url, String body) {
        files.put(url, body);
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Routes the three hosts to 127.0.0.1:port from now on; the handler is installed once. */
    public static synchronized void route(int port) throws IOException {
        if (System.getProperty(PORT) == null) {
            // Made before the factory exists, so it keeps the JDK's own https handler for other hosts.
            URL plainHttps = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    if (HOSTS.contains(u.getHost()))
                        return new URL("http", "127.0.0.1", Integer.parseInt(System.getProperty(PORT)), "/" + u.getHost() + u.getFile()).openConnection();
                    return new URL(plainHttps, u.toExternalForm()).openConnection();
                }
            });
        }
        System.setProperty(PORT, String.valueOf(port));
    }
}
