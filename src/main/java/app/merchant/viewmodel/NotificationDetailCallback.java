/*
 * Routes the reply to a notification-detail request into the NotificationDetailView of a
 * NotificationDetailViewModel. It branches on whether a body was parsed, not on the HTTP status,
 * so any reply carrying a body goes through the flag checks. A successful body yields its message
 * plus a NotificationDetailVO taken from the object that ErrorResponseParser.parse returns. The
 * fail flag, code 1001 and the error list lead to onError or onSessionExpired. The view may be
 * null only on the no-body and network-failure paths.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NotificationDetailVO;
import com.welrera.merchant.network.responses.NotificationDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.config.ErrorResponseParser;
import util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.callback.NotificationDetailView;

public final class NotificationDetailCallback implements Callback<NotificationDetailResponse> {
    /**
     * Only the view field is used, read afresh on each reply.
     */
    public final NotificationDetailViewModel viewModel;

    public NotificationDetailCallback(NotificationDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onResponse(Call<NotificationDetailResponse> call, Response<NotificationDetailResponse> response) {
        // Any reply without a parsed body stops here, whatever its status, and shows its HTTP
        // reason text if a view is set.
        if (response.body() == null) {
            NotificationDetailView view = this.viewModel.view;
            if (view != null) {
                view.onError(response.message());
            }
            return;
        }
        // The success test runs on the object UrlBuilder.checkedBody returns for this call and
        // response, cast to the response type.
        if (((NotificationDetailResponse) UrlBuilder.checkedBody(call, "call", response, "response")).isResponseSuccess()) {
            NotificationDetailView view = this.viewModel.view;
            Intrinsics.checkNotNull(view);
            NotificationDetailResponse body = response.body();
            Intrinsics.checkNotNull(body);
            String message = body.getMessage();
            // The body's message is passed with the response to ErrorResponseParser.parse, and the
            // data read from the returned object must be non-null. The view gets the body's
            // message with that data cast to NotificationDetailVO.
            Object data = ((NotificationDetailResponse) ErrorResponseParser.parse(message, response)).getData();
            Intrinsics.checkNotNull(data);
            view.onNotificationDetailLoaded(message, (NotificationDetailVO) data);
            return;
        }
        NotificationDetailResponse body3 = response.body();
        Intrinsics.checkNotNull(body3);
        if (body3.isResponseFail()) {
            NotificationDetailView view2 = this.viewModel.view;
            Intrinsics.checkNotNull(view2);
            NotificationDetailResponse body4 = response.body();
            Intrinsics.checkNotNull(body4);
            String message2 = body4.getMessage();
            // The code read from the parsed object must be non-null before the view gets the
            // body's message.
            Integer code = ((NotificationDetailResponse) ErrorResponseParser.parse(message2, response)).getCode();
            Intrinsics.checkNotNull(code);
            view2.onError(message2);
            return;
        }
        NotificationDetailResponse body6 = response.body();
        Intrinsics.checkNotNull(body6);
        Integer code2 = body6.getCode();
        // Reached only when neither flag is set; a null code moves on to the error list.
        if (code2 != null && code2.intValue() == 1001) {
            NotificationDetailView view3 = this.viewModel.view;
            Intrinsics.checkNotNull(view3);
            NotificationDetailResponse body7 = response.body();
            Intrinsics.checkNotNull(body7);
            String message3 = body7.getMessage();
            Integer code3 = ((NotificationDetailResponse) ErrorResponseParser.parse(message3, response)).getCode();
            Intrinsics.checkNotNull(code3);
            view3.onSessionExpired(message3);
            return;
        }
        try {
            NotificationDetailResponse body9 = response.body();
            Intrinsics.checkNotNull(body9);
            // Only the first error's message is shown; with no errors, the body's message is used
            // and must be non-null.
            if (body9.getErrors().size() > 0) {
                NotificationDetailResponse body10 = response.body();
                Intrinsics.checkNotNull(body10);
                ErrorVO error = body10.getErrors().get(0);
                NotificationDetailView view4 = this.viewModel.view;
                Intrinsics.checkNotNull(view4);
                String msg = error.getErrorMessage();
                Integer code4 = error.getFieldErrorCode();
                view4.onError(msg);
                return;
            }
            NotificationDetailView view5 = this.viewModel.view;
            Intrinsics.checkNotNull(view5);
            NotificationDetailResponse body11 = response.body();
            Intrinsics.checkNotNull(body11);
            String message4 = body11.getMessage();
            Intrinsics.checkNotNull(message4);
            view5.onError(message4);
        } catch (Exception unused) {
        }
    }

    public void onFailure(Call<NotificationDetailResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        NotificationDetailView view = this.viewModel.view;
        if (view != null) {
            // A throwable without a message is shown by its string form, and nothing is sent if no
            // view is set.
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            Intrinsics.checkNotNull(message);
            view.onError(message);
        }
    }
}
