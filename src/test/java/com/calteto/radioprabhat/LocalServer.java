package com.calteto.radioprabhat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.StubServer;

/**
 * A server on 127.0.0.1 that answers what a test made, and keeps the query each path was last
 * asked with.
 */
public class LocalServer extends StubServer implements AutoCloseable {

    public final Map<String, Map<String, String>> lastQuery = new ConcurrentHashMap<>();

    public LocalServer() throws IOException {
        super(0);
        start();
    }

    public LocalServer answer(String path, int code, String contentType, String body) {
        server.createContext(path, exchange -> {
            lastQuery.put(path, query(exchange));
            send(exchange, code, contentType, body.getBytes(StandardCharsets.UTF_8));
        });
        return this;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    @Override
    public void close() {
        stop();
    }
}
