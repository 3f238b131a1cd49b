package app.callback;

import com.welrera.merchant.network.responses.AddContactResponse;

/**
 * Loading a contact and saving it both deliver an AddContactResponse, through separate callbacks.
 */
public interface AddContactView extends BaseView {
    void showMessage(String str);
    void showAddContact(AddContactResponse addContactResponse);
    void showSuccess(AddContactResponse updateContactResponse);
    void showError(String str);
}
