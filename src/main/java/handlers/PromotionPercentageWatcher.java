/*
 * Handles percentage promotions: it acts only while promotionType is 2 and hands the typed text to
 * CreateProductActivity.applyPercentageDiscount. If that throws NumberFormatException, the selling
 * price falls back to the original price, the same as no discount.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrera.merchant.R;
import com.welrera.merchant.products.activities.CreateProductActivity;

/**
 * With a percentage promotion the selling price is the original price less that share of it.
 */
public final class PromotionPercentageWatcher implements TextWatcher {
    public final CreateProductActivity activity;

    public PromotionPercentageWatcher(CreateProductActivity activity) {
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
        // Amount promotions and no promotion are handled by the other watchers, so this one
        // ignores them.
        if (activity.promotionType != 2) {
            return;
        }
        try {
            CreateProductActivity.applyPercentageDiscount(activity, s.toString());
        } catch (NumberFormatException e) {
            ((AppCompatEditText) activity.findCachedView(R.id.etPrice)).setText(String.valueOf(activity.originalPrice));
        }
    }
}
