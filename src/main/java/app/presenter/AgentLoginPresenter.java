/*
 * Call setLoginView before login so that the results have a view to reach.
 */
package app.presenter;

import com.welrera.merchant.network.requests.UserLoginRequest;

import app.callback.ErrorCallback;

public interface AgentLoginPresenter {
    void setLoginView(ErrorCallback view);

    void login(UserLoginRequest request);
}
