/*
 * Three per-contact actions, each given the MyContactVO it applies to.
 */
package app.delegate;

import com.welrera.merchant.data.vos.MyContactVO;

public interface ContactDelegate {
    void onClickContact(MyContactVO contact);

    void onTapDelete(MyContactVO contact);

    void onTapUpdate(MyContactVO contact);
}
