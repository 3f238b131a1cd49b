/*
 * Holds the ContactListView and loads the contact list. loadContactList checks the session id and
 * enqueues getContactList on the service from ApiClient; an anonymous Retrofit callback then maps
 * the reply to at most one view call. Success hands the full ContactListResponse to
 * showContactList and code 1001 goes to onSessionExpired. Every failure, including an empty body
 * and transport errors, goes to showError with a string. Branch order is the success flag, then
 * code 1001, then the fail flag, then the error list.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.ContactListRequest;
import com.welrera.merchant.network.responses.ContactListResponse;

import api.ApiClient;
import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import app.callback.ContactListView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads contacts and drives ContactListView; getView reports an unset view as an uninitialized
 * property instead of returning null.
 */
public final class ContactListViewModel extends AndroidViewModel {
    /**
     * This field is public and mutable. Set it before the reply arrives, because the callback
     * reads it only then, not when the call is made.
     */
    public ContactListView view;

    /**
     * Returns at once, because enqueue runs the call asynchronously and results reach the view
     * only through the callback below. A null sessionId throws before any request is built, while
     * userId and the request object pass through unchecked.
     */
    public final void loadContactList(long userId, String sessionId, ContactListRequest contactListRequest) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // The anonymous callback keeps a reference to this view model, through
        // ContactListViewModel.this, until the call completes.
        ApiClient.getService(Boolean.FALSE).getContactList(userId, sessionId, contactListRequest).enqueue(new Callback<ContactListResponse>() {

            @Override
            public final void onResponse(Call<ContactListResponse> call, Response<ContactListResponse> response) {
                // With a null body there is no parsed message, so Retrofit's HTTP status message
                // is shown.
                if (response.body() == null) {
                    ContactListViewModel.this.getView().showError(response.message());
                    return;
                }
                // Success is read from the value UrlBuilder.bodyOf returns, while the list shown
                // comes straight from response.body().
                if (((ContactListResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
                    ContactListView view = ContactListViewModel.this.getView();
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    view.showContactList((ContactListResponse) body);
                } else {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    Integer code = ((ContactListResponse) body).getCode();
                    // Code 1001 wins over the fail flag. A body that is not successful and carries
                    // 1001 goes to onSessionExpired even if isResponseFail is true.
                    if (code != null && code.intValue() == 1001) {
                        ContactListView view = ContactListViewModel.this.getView();
                        Object body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        String message = ((ContactListResponse) body2).getMessage();
                        // Only the code from ErrorResponseParser.bodyOf is checked for null. The
                        // message passed on is the body's own getMessage value.
                        Integer code2 = ((ContactListResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
                        Intrinsics.checkNotNull(code2);
                        code2.intValue();
                        view.onSessionExpired(message);
                    } else {
                        Object body3 = response.body();
                        Intrinsics.checkNotNull(body3);
                        if (((ContactListResponse) body3).isResponseFail()) {
                            ContactListView view = ContactListViewModel.this.getView();
                            Object body4 = response.body();
                            Intrinsics.checkNotNull(body4);
                            String message = ((ContactListResponse) body4).getMessage();
                            Integer code2 = ((ContactListResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
                            Intrinsics.checkNotNull(code2);
                            code2.intValue();
                            view.showError(message);
                        } else {
                            // When neither flag decides, the first ErrorVO's message is shown if
                            // the error list is non-empty, and otherwise the top-level message.
                            try {
                                Object body5 = response.body();
                                Intrinsics.checkNotNull(body5);
                                if (((ContactListResponse) body5).getErrors().size() > 0) {
                                    Object body6 = response.body();
                                    Intrinsics.checkNotNull(body6);
                                    ErrorVO errorVO = (ErrorVO) ((ContactListResponse) body6).getErrors().get(0);
                                    ContactListView view = ContactListViewModel.this.getView();
                                    String errorMessage = errorVO.getErrorMessage();
                                    errorVO.getFieldErrorCode();
                                    view.showError(errorMessage);
                                    return;
                                }

                                ContactListView view2 = ContactListViewModel.this.getView();
                                Object body7 = response.body();
                                Intrinsics.checkNotNull(body7);
                                String message = ((ContactListResponse) body7).getMessage();
                                // checkNotNull is applied to the message before it is sent to showError.
                                Intrinsics.checkNotNull(message);
                                Object body8 = response.body();
                                Intrinsics.checkNotNull(body8);
                                // The code must also be non-null before showError runs, even
                                // though only the message is shown. A null code throws, and the
                                // catch below drops it, so the view is not called.
                                Integer code2 = ((ContactListResponse) body8).getCode();
                                Intrinsics.checkNotNull(code2);
                                code2.intValue();
                                view2.showError(message);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }

            @Override
            public final void onFailure(Call<ContactListResponse> call, Throwable th) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // getView is used here, so a detached view reaches the uninitialized-property throw instead of being skipped.
                ContactListView view = ContactListViewModel.this.getView();
                String message = th.getMessage();
                // The fallback to toString keeps the shown string non-null when the Throwable
                // carries no message.
                if (message == null) {
                    message = th.toString();
                }
                Intrinsics.checkNotNull(message);
                view.showError(message);
            }
        });
    }

    public ContactListViewModel(Application application) {
        super(application);
    }

    /**
     * Callers rely on a non-null return; an unset view throws and never returns normally.
     */
    public final ContactListView getView() {
        ContactListView contactListView = this.view;
        if (contactListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            // The Kotlin helper above always throws, so this line only ends the branch for Java's
            // flow rules. If it were reached, it would throw a NullPointerException.
            throw null;
        }
        return contactListView;
    }
}
