package app.config;

import android.os.Bundle;
import android.os.IInterface;

/**
 * Binder callback that receives a result bundle.
 */
public interface ResultCallback extends IInterface {
    /**
     * Receives the result.
     * @param bundle the data.
     */
    void onResult(Bundle bundle);
}
