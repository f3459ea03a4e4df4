// Stand-in for the app's PHP backend, which can't be had here. On a loopback port it serves GET /get_about.php
// with the about rows (a JSON array of id, about_content, powered_by_image) read from a data file at start;
// any other request is a 404. Run: java stubs/Backend.java PORT DATAFILE
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Backend {

    public static HttpServer start(int port, Path dataFile) throws IOException {
        byte[] rows = Files.readAllBytes(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean about = exchange.getRequestMethod().equals("GET") && exchange.getRequestURI().getPath().equals("/get_about.php");
            exchange.getResponseHeaders().set("Content-Type", about ? "application/json" : "text/plain");
            exchange.sendResponseHeaders(about ? 200 : 404, about ? rows.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (about) {
                    out.write(rows);
                }
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
