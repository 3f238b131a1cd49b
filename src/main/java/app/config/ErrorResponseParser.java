/*
 * Returns a Retrofit response's parsed body; every method delegates to parse.
 */
package app.config;

import java.util.Objects;

import retrofit2.Response;

public final class ErrorResponseParser {

    private ErrorResponseParser() {
    }

    public static <T> T parse(String message, Response<T> response) {
        // A null message or response throws NullPointerException naming that argument.
        Objects.requireNonNull(message, "message");
        Objects.requireNonNull(response, "response");
        // body is null when the HTTP status was not successful.
        return response.body();
    }

    public static <T> T parseError(String message, Response<T> response) {
        return parse(message, response);
    }

    public static <T> T bodyOf(String message, Response<T> response) {
        return parse(message, response);
    }

    public static <T> T requireBody(String message, Response<T> response) {
        return parse(message, response);
    }
}
