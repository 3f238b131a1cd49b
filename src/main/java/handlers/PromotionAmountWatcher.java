/*
 * Handles amount promotions. OriginalPriceWatcher calls the static helper when the base price
 * changes, and this watcher calls it when the amount is typed, but only while promotionType is 1.
 * Both routes give the same result.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrera.merchant.R;
import com.welrera.merchant.products.activities.CreateProductActivity;

/**
 * With an amount promotion the selling price is the original price less the amount.
 */
public final class PromotionAmountWatcher implements TextWatcher {
    public final CreateProductActivity activity;

    public PromotionAmountWatcher(CreateProductActivity activity) {
        this.activity = activity;
    }

    /**
     * Writes the original price minus the discount into etPrice. For example, an original price of
     * 1000 with "150" writes "850", and a discount above the price writes a negative number such
     * as "-50".
     */
    public static void applyAmountDiscount(CreateProductActivity activity, String amount) {
        int discount;
        try {
            // Truncates "150.75" to 150. Blank or non-numeric text counts as 0, so the original
            // price is written unchanged.
            discount = (int) Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            discount = 0;
        }
        ((AppCompatEditText) activity.findCachedView(R.id.etPrice)).setText(String.valueOf(activity.originalPrice - discount));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.promotionType == 1) {
            applyAmountDiscount(activity, s.toString());
        }
    }
}
