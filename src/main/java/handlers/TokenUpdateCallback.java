/*
 * Retrofit callback for a device-token update that only logs: the server's message when a body
 * arrives, and the throwable on failure. It retries nothing and shows nothing to the user.
 */
package handlers;

import android.util.Log;

import com.welrera.merchant.network.responses.UpdateTokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenUpdateCallback implements Callback<UpdateTokenResponse> {

    private static final String TAG = "TokenUpdateCallback";

    @Override
    public void onResponse(Call<UpdateTokenResponse> call, Response<UpdateTokenResponse> response) {
        UpdateTokenResponse body = response.body();
        // Retrofit gives a null body for non-2xx answers, whose content sits in errorBody, so such
        // answers log nothing.
        if (body != null) {
            Log.d(TAG, "device token update: " + body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<UpdateTokenResponse> call, Throwable t) {
        Log.e(TAG, "device token update failed", t);
    }
}
