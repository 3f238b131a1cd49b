package app.callback;

import com.welrera.merchant.network.responses.AddContactResponse;

/**
 * Saving and updating both deliver an AddContactResponse, and list errors and save errors use
 * separate callbacks.
 */
public interface AddContactView extends BaseView {
    void showMessage(String str);
    void onContactSaved(AddContactResponse addContactResponse);
    void onContactUpdated(AddContactResponse updateContactResponse);
    void onContactError(String str);
    void onContactListError(String str);
}
