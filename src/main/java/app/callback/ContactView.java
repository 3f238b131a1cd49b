/*
 * Adding a contact yields an AddContactResponse on success; messages and errors arrive as plain
 * text.
 */
package app.callback;

import com.welrera.merchant.network.responses.AddContactResponse;

public interface ContactView extends BaseView {
    void showMessage(String message);
    void showContactAdded(AddContactResponse addContactResponse);
    void showError(String str);
}
