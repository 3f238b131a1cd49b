package app.callback;

import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.ContactListResponse;

/**
 * Besides the typed list result, onBaseResponse receives a plain BaseResponse for calls that
 * return no list.
 */
public interface ContactListView extends BaseView{
    void showProgress(String message);
    void showMessage(String str);
    void onContactListLoaded(ContactListResponse contactListResponse);
    void onContactListFailure(String str);
    void onBaseResponse(BaseResponse baseResponse);

}
