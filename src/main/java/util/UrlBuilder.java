/*
 * Three static helpers, each checking the call and the response for null before returning the
 * response body, which may itself be null. A null argument throws NullPointerException with the
 * given name as its message. checkedBody and requireBody behave exactly like bodyOf.
 */
package util;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static <T> T bodyOf(Call<T> call, String callName, Response<T> response, String responseName) {
        // The call is checked but not otherwise used; only the response gives the result.
        Objects.requireNonNull(call, callName);
        Objects.requireNonNull(response, responseName);
        return response.body();
    }

    public static <T> T checkedBody(Call<T> call, String callName, Response<T> response, String responseName) {
        return bodyOf(call, callName, response, responseName);
    }

    public static <T> T requireBody(Call<T> call, String callName, Response<T> response, String responseName) {
        return bodyOf(call, callName, response, responseName);
    }
}
