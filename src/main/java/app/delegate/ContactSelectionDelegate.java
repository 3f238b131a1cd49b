/*
 * Receives the phone contact chosen by a picker; BalanceTransferFragment implements it.
 */
package app.delegate;

import com.welrera.merchant.data.vos.PhoneContactVO;

public interface ContactSelectionDelegate {
    void onContactSelected(PhoneContactVO contact);
}
