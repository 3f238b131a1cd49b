package app.callback;

import com.welrera.merchant.data.vos.ContactUsVO;

/**
 * Success carries both the server message and the contact data, and failure carries text only.
 */
public interface ContactUsView extends BaseView {
    void showMessage(String message);
    void showContactUs(String message, ContactUsVO contactUsVO);
    void showError(String str);
}
