/*
 * Acts only while promotionType is 0; under any promotion it returns at once and leaves the
 * original price alone.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrera.merchant.products.activities.CreateProductActivity;

/**
 * Without a promotion the selling price is the original price, so typing it sets both.
 */
public final class PriceWatcher implements TextWatcher {
    public final CreateProductActivity activity;

    public PriceWatcher(CreateProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.promotionType != 0) {
            return;
        }
        try {
            // Truncated like the other watchers, so "99.5" stores 99, and blank or non-numeric
            // text stores 0.
            activity.originalPrice = (int) Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            activity.originalPrice = 0;
        }
    }
}
