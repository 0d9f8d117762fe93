// Stand-in for the provider's server-list host, which can't be had here: serves the files of
// stubs/server-list on the host and port of the server_list_url setting.
package com.callevex.matrixovpn;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

public class ServerListServer {
    private final HttpServer server;

    public ServerListServer(Context context) throws IOException {
        URL url = new URL(context.getString(R.string.server_list_url));
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            File file = new File("stubs/server-list", exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
