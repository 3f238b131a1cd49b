/*
 * Moves a sign-in client through its connection lifecycle. Once the client is connected, sign-in
 * starts with this helper as the callback. A suspended connection disconnects the client, and a
 * failed connection is passed to the listener. That listener must be an
 * ApiManager.ConnectionFailureHandler, or the cast throws.
 */
package api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import api.Api;
import api.ApiClient;

import auth.SignInCallbacksBase;

import com.google.android.gms.common.api.Scope;

import common.ConnectionSettings;

import connection.ConnectionResult;

import handlers.ApiHandler;

import signin.SignInClient;
import signin.SignInClientBuilder;
import signin.SignInDefaults;
import signin.SignInOptions;

import java.util.Set;

public final class ClientConnectionHelper extends SignInCallbacksBase implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    /**
     * Static and mutable, so each helper takes whatever builder this field holds at the moment the
     * helper is constructed.
     */
    public static SignInClientBuilder DEFAULT_BUILDER = SignInDefaults.BUILDER;

    public final Context context;
    public final Handler handler;
    public final Api.ClientBuilder<? extends SignInClient, SignInOptions> clientBuilder;
    public SignInClient client;
    public ConnectionSettings clientSettings;
    public Set<Scope> scopes;
    public ConnectionListener listener;

    public ClientConnectionHelper(Context context, ApiHandler handler, ConnectionSettings clientSettings) {
        super();
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        // Scopes are taken from the settings once, at construction, and later changes to
        // clientSettings do not update this field.
        this.scopes = clientSettings.scopes;
        this.clientBuilder = DEFAULT_BUILDER;
    }

    @Override
    public final void onConnected(final Bundle unused) {
        // client must be assigned before the connection callbacks fire, or this call throws a
        // NullPointerException.
        client.signIn(this);
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
        // Any suspension, whatever its cause code, disconnects the client instead of waiting for
        // it to reconnect.
        client.disconnect();
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult result) {
        ((ApiManager.ConnectionFailureHandler)listener).handleFailure(result);
    }
}
