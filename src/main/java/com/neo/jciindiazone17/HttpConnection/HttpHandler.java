/*
 * Performs one blocking HTTP GET per call with HttpURLConnection, buffering the whole body in
 * memory before decoding it as UTF-8.
 */
package com.neo.jciindiazone17.HttpConnection;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHandler {

    // GETs the url and returns the body, or null when the call fails
    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            // For an error status getInputStream throws, so 4xx and 5xx answers also end in the
            // catch and return null.
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Runs after the stream has closed, on success and on failure alike.
                conn.disconnect();
            }
        } catch (IOException e) {
            Log.e("HttpHandler", "Call failed: " + e.getMessage());
            return null;
        }
    }
}
