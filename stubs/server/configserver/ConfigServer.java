/*
 * Stand-in for the loan config server that CurrencyUtils.fetchConfig calls, which can't be had
 * here. It serves, on this machine, GET /config/<name> with the JSON object of string pairs in the
 * file it is given, <name> being that file's name without ".json"; any other path is 404.
 * Used by the tests and the README's start command only.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

public class ConfigServer implements AutoCloseable {
    private final HttpServer server;
    private final File file;

    /** Serves {@code file} on the loopback port of {@code baseUrl}, the app's config_server_url. */
    public ConfigServer(String baseUrl, File file) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
        server.createContext("/config/", this::answer);
        server.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = file.getName().replaceFirst("\\.json$", "");
        boolean found = exchange.getRequestURI().getPath().equals("/config/" + name) && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
