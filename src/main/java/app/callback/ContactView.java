package app.callback;

import com.welrera.merchant.network.responses.AddContactResponse;

/**
 * A successful add delivers the response object, and failure delivers only a text message.
 */
public interface ContactView extends BaseView {
    void showMessage(String message);
    void onContactAdded(AddContactResponse addContactResponse);
    void onContactAddError(String str);
}
