/*
 * Holds the result of HttpRequest.execute(): the HTTP status code and the UTF-8 body, which is
 * null only when no input stream was obtained.
 */
package http;

public final class HttpResponse {
    public final int statusCode;
    public final String body;

    public HttpResponse(
            int statusCode,
            String body
    ) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
