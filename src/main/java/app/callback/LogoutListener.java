/*
 * Delivers a loaded list as a raw List with its message, or error text.
 */
package app.callback;

import java.util.List;

public interface LogoutListener extends BaseView {
    void onListLoaded(String message, List logoutVOS);
    void onListError(String str);
}
