package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NotificationDetailVO;
import com.welrera.merchant.network.responses.NotificationDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.config.ErrorResponseParser;
import util.UrlBuilder;
import checks.NullChecks;
import views.NotificationDetailView;

/**
 * Routes a notification-detail reply to the view model's view. Unlike the other callbacks, there
 * is no isSuccessful guard.
 */
public final class NotificationDetailCallback implements Callback<NotificationDetailResponse> {
    public final NotificationDetailViewModel viewModel;

    public NotificationDetailCallback(NotificationDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onResponse(Call<NotificationDetailResponse> call, Response<NotificationDetailResponse> response) {
        // checkedBody covers the parameter and body checks before the success flag is read.
        if (((NotificationDetailResponse) UrlBuilder.checkedBody(call, "call", response, "response")).isResponseSuccess()) {
            NotificationDetailView view = this.viewModel.view;
            NullChecks.checkNotNull(view);
            NotificationDetailResponse body = response.body();
            NullChecks.checkNotNull(body);
            String message = body.getMessage();
            // The data comes from the parsed response returned by ErrorResponseParser.parse, not
            // from the body directly. It must not be null.
            Object data = ((NotificationDetailResponse) ErrorResponseParser.parse(message, response)).getData();
            NullChecks.checkNotNull(data);
            view.onNotificationDetailLoaded(message, (NotificationDetailVO) data);
            return;
        }
        NotificationDetailResponse body3 = response.body();
        NullChecks.checkNotNull(body3);
        if (body3.isResponseFail()) {
            NotificationDetailView view2 = this.viewModel.view;
            NullChecks.checkNotNull(view2);
            NotificationDetailResponse body4 = response.body();
            NullChecks.checkNotNull(body4);
            String message2 = body4.getMessage();
            // The code is parsed and null-checked but not passed to the view.
            Integer code = ((NotificationDetailResponse) ErrorResponseParser.parse(message2, response)).getCode();
            NullChecks.checkNotNull(code);
            view2.onError(message2);
            return;
        }
        NotificationDetailResponse body6 = response.body();
        NullChecks.checkNotNull(body6);
        Integer code2 = body6.getCode();
        // Code 1001 is tested only after both flags are unset.
        if (code2 != null && code2.intValue() == 1001) {
            NotificationDetailView view3 = this.viewModel.view;
            NullChecks.checkNotNull(view3);
            NotificationDetailResponse body7 = response.body();
            NullChecks.checkNotNull(body7);
            String message3 = body7.getMessage();
            Integer code3 = ((NotificationDetailResponse) ErrorResponseParser.parse(message3, response)).getCode();
            NullChecks.checkNotNull(code3);
            view3.onSessionExpired(message3);
            return;
        }
        // Exceptions here are swallowed, and the view gets no callback.
        try {
            NotificationDetailResponse body9 = response.body();
            NullChecks.checkNotNull(body9);
            if (body9.getErrors().size() > 0) {
                NotificationDetailResponse body10 = response.body();
                NullChecks.checkNotNull(body10);
                // Only the first error is shown.
                ErrorVO error = body10.getErrors().get(0);
                NotificationDetailView view4 = this.viewModel.view;
                NullChecks.checkNotNull(view4);
                String msg = error.getErrorMessage();
                Integer code4 = error.getFieldErrorCode();
                view4.onError(msg);
                return;
            }
            NotificationDetailView view5 = this.viewModel.view;
            NullChecks.checkNotNull(view5);
            NotificationDetailResponse body11 = response.body();
            NullChecks.checkNotNull(body11);
            String message4 = body11.getMessage();
            NullChecks.checkNotNull(message4);
            view5.onError(message4);
        } catch (Exception unused) {
        }
    }

    public void onFailure(Call<NotificationDetailResponse> call, Throwable t) {
        NullChecks.checkNotNullParameter(call, "call");
        NullChecks.checkNotNullParameter(t, "t");
        NotificationDetailView view = this.viewModel.view;
        // A missing view skips the report instead of throwing.
        if (view != null) {
            String message = t.getMessage();
            NullChecks.checkNotNull(message);
            view.onError(message);
        }
    }
}
