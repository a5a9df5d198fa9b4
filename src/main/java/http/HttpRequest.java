/*
 * Performs one GET over HTTPS and returns the status and body as an HttpResponse. The query string
 * is built from params, and headers added through addHeader are sent. Call addHeader before
 * execute, because execute reads the header map only once, when it opens the connection.
 */
package http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequest {
    public final Map<String, String> params;
    public final String url;
    public final HashMap headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap();
    }

    /**
     * Joins params as key=value pairs separated by "&" and appends them to url. Keys and values
     * are appended as given, with no percent-encoding, and a null value becomes an empty string.
     */
    public final String buildUrl(String url, Map<String, String> params) {
        StringBuilder paramsStringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        // The first entry is taken without a hasNext check, so an empty params map throws
        // NoSuchElementException.
        Map.Entry<String, String> next = iterator.next();
        paramsStringBuilder.append(next.getKey() + "=" + (next.getValue() != null ? next.getValue() : ""));

        while (iterator.hasNext()) {
            next = iterator.next();
            paramsStringBuilder.append("&" + next.getKey() + "=" +
                    (next.getValue() != null ? next.getValue() : ""));
        }

        String paramsString = paramsStringBuilder.toString();
        if (paramsString.isEmpty()) return url;

        if (url.contains("?")) {
            if (!url.endsWith("&")) paramsString = "&" + paramsString;
            url = url + paramsString;
        } else {
            url = url + "?" + paramsString;
        }
        return url;
    }

    public final HttpResponse execute() throws IOException {
        InputStream is = null;
        HttpsURLConnection connection = null;
        HttpResponse httpResponse;
        try {
            final String builtUrl = buildUrl(url, params);
            // The cast means only https URLs work. An http URL yields a connection of another type
            // and throws ClassCastException.
            connection = (HttpsURLConnection) new URL(builtUrl).openConnection();
            // Connecting and each read may wait at most 10 seconds before a
            // SocketTimeoutException.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            // Set headers.
            for (Map.Entry<String, String> header : ((Map<String, String>) headers).entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            final int statusCode = connection.getResponseCode();
            is = connection.getInputStream();
            String body = null;
            if (is != null) {
                // The body is always decoded as UTF-8 and read in 8192-char chunks until end of
                // stream.
                Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, n);
                }
                body = sb.toString();
            }

            httpResponse = new HttpResponse(statusCode, body);
        } finally {
            // The stream is closed and the connection released even when reading or connecting
            // fails.
            if (is != null) is.close();
            if (connection != null) connection.disconnect();
        }
        return httpResponse;
    }

    /**
     * Adding the same key again replaces the earlier value. Returning this lets calls chain.
     */
    public final HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
