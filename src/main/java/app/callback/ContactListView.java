package app.callback;

import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.ContactListResponse;

/**
 * Besides the typed list result, onRequestSuccess receives a plain BaseResponse for calls that
 * return no list.
 */
public interface ContactListView extends BaseView{
    void onSessionExpired(String message);
    void showError(String str);
    void showContactList(ContactListResponse contactListResponse);
    void onRequestFailed(String str);
    void onRequestSuccess(BaseResponse baseResponse);

}
