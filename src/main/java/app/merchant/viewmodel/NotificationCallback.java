/*
 * Maps the notification-list Retrofit reply onto NotificationViewModel's view, reading the public
 * view field directly instead of through a getter. Success calls showNotifications with the body's
 * message and the data from ErrorResponseParser.bodyOf, cast to NotificationListVO. Code 1001
 * calls onSessionExpired, and all other outcomes call showError. Here the fail flag is checked
 * before code 1001, so a failed body carrying 1001 shows an error rather than onSessionExpired.
 * The empty-body and onFailure paths skip a null view, while the other paths run checkNotNull on
 * it.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NotificationListVO;
import com.welrera.merchant.network.responses.NotificationResponse;

import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import app.callback.NotificationView;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCallback implements Callback<NotificationResponse> {
    /**
     * Every branch reads this model's view at call time, so whichever view is set when the reply
     * arrives is the one notified.
     */
    public final NotificationViewModel viewModel;

    public NotificationCallback(NotificationViewModel notificationViewModel) {
        viewModel = notificationViewModel;
    }

    @Override
    public final void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
        // There is no parsed body, so an attached view gets Retrofit's HTTP status message; with
        // no view, the reply is dropped.
        if (response.body() == null) {
            NotificationView view = viewModel.view;
            if (view != null) {
                view.showError(response.message());
            }
            return;
        }
        if (((NotificationResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
            // The view field is read directly; checkNotNull applies to a null view before anything is
            // shown.
            NotificationView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            String message = ((NotificationResponse) body).getMessage();
            // The payload comes from the object ErrorResponseParser.bodyOf returns, not from
            // response.body() directly. It must be non-null, or checkNotNull throws before
            // showNotifications.
            Object data = ((NotificationResponse) ErrorResponseParser.bodyOf(message, response)).getData();
            Intrinsics.checkNotNull(data);
            view.showNotifications(message, (NotificationListVO) data);
            return;
        }

        Object body3 = response.body();
        Intrinsics.checkNotNull(body3);
        // The fail flag is tested before code 1001 here, so isResponseFail true with code 1001
        // goes to showError, not onSessionExpired.
        if (((NotificationResponse) body3).isResponseFail()) {
            NotificationView view2 = viewModel.view;
            Intrinsics.checkNotNull(view2);
            Object body4 = response.body();
            Intrinsics.checkNotNull(body4);
            String message = ((NotificationResponse) body4).getMessage();
            Integer code = ((NotificationResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            Intrinsics.checkNotNull(code);
            code.intValue();
            view2.showError(message);
        } else {
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            Integer code = ((NotificationResponse) body).getCode();
            // A null code counts as not 1001 and falls into the error-list path.
            if (code == null || code.intValue() != 1001) {
                // Exceptions in this block, including a null view, a null message or one thrown by
                // getErrors, are caught, and the reply then produces no view call.
                try {
                    Object body5 = response.body();
                    Intrinsics.checkNotNull(body5);
                    // Only the first ErrorVO's message is shown, and later entries are ignored.
                    if (((NotificationResponse) body5).getErrors().size() > 0) {
                        Object body6 = response.body();
                        Intrinsics.checkNotNull(body6);
                        ErrorVO errorVO = (ErrorVO) ((NotificationResponse) body6).getErrors().get(0);
                        NotificationView view3 = viewModel.view;
                        Intrinsics.checkNotNull(view3);
                        String errorMessage = errorVO.getErrorMessage();
                        errorVO.getFieldErrorCode();
                        view3.showError(errorMessage);
                        return;
                    }
                    NotificationView view4 = viewModel.view;
                    Intrinsics.checkNotNull(view4);
                    Object body7 = response.body();
                    Intrinsics.checkNotNull(body7);
                    String message = ((NotificationResponse) body7).getMessage();
                    Intrinsics.checkNotNull(message);
                    view4.showError(message);
                } catch (Exception ignored) {
                }

            } else {
                NotificationView view5 = viewModel.view;
                Intrinsics.checkNotNull(view5);
                Object body8 = response.body();
                Intrinsics.checkNotNull(body8);
                String message = ((NotificationResponse) body8).getMessage();
                Integer code2 = ((NotificationResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
                Intrinsics.checkNotNull(code2);
                code2.intValue();
                view5.onSessionExpired(message);
            }
        }
    }

    @Override
    public final void onFailure(Call<NotificationResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // A detached view makes a transport failure a no-op instead of an exception. With a view
        // attached, the message falls back to toString when it is null.
        NotificationView view = viewModel.view;
        if (view != null) {
            String message = th.getMessage();
            if (message == null) {
                message = th.toString();
            }
            Intrinsics.checkNotNull(message);
            view.showError(message);
        }
    }
}
