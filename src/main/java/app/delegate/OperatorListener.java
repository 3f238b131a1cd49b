/*
 * Delivers a TopUpItemVO once its commission has been loaded.
 */
package app.delegate;

import com.welrera.merchant.data.vos.TopUpItemVO;

public interface OperatorListener {
    void onCommissionLoaded(TopUpItemVO item);
}
