/*
 * Passes the results of AgentLoginModelImpl's callbacks on to the ErrorCallback view. Results that
 * arrive while the view is null are dropped.
 */
package app.presenter;

import androidx.lifecycle.ViewModel;

import com.welrera.merchant.mvp.models.impls.AgentLoginModelImpl;
import com.welrera.merchant.network.requests.UserLoginRequest;

import app.callback.ErrorCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the login request through the agent login model: an OTP step or the logged-in agent goes
 * to onLoginOtp, a failure with its code and error list to onLoginListError.
 */
public final class AgentLoginPresenterImpl extends ViewModel implements AgentLoginPresenter {
    public ErrorCallback view;

    @Override
    public void setLoginView(ErrorCallback view) {
        // Kotlin's null check throws immediately if a null view is passed.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void login(UserLoginRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        AgentLoginModelImpl.INSTANCE.agentLoginOtpRequest(request, (message, code, errors) -> {
            // The view is read when the result comes back, not when login starts, so a
            // setLoginView call made in between still receives the result.
            ErrorCallback loginView = view;
            if (loginView != null) {
                // Argument order differs from the lambda's: code comes before message.
                loginView.onLoginListError(code, message, errors);
            }
            // Kotlin function types need a Unit return value from Java lambdas.
            return Unit.INSTANCE;
        }, (message, loginOtpVO) -> {
            ErrorCallback loginView = view;
            if (loginView != null) {
                loginView.onLoginOtp(message, loginOtpVO);
            }
            return Unit.INSTANCE;
        });
    }
}
