/*
 * Reacts once editing of its field ends: it truncates the text to a whole price and, if the price
 * changed, stores it on the activity. It then recomputes the selling price through the helpers the
 * promotion fields use. Type 1 reads the amount field and type 2 reads the percentage field; type
 * 0 stops after storing.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrera.merchant.R;
import com.welrera.merchant.products.activities.CreateProductActivity;

/**
 * Keeps the activity's original price in step with its field and applies the chosen promotion to
 * the selling price again.
 */
public final class OriginalPriceWatcher implements TextWatcher {
    public final CreateProductActivity activity;

    public OriginalPriceWatcher(CreateProductActivity activity) {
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
        int value;
        try {
            // Parsed as a double and then truncated, so "12.9" gives 12. Blank or non-numeric text
            // counts as 0.
            value = (int) Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            value = 0;
        }
        // An unchanged value recomputes nothing, e.g. typing "12.0" after "12" gives 12 both
        // times.
        if (value == activity.originalPrice) {
            return;
        }
        activity.originalPrice = value;
        if (activity.promotionType == 1) {
            String amount = String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.etPromotionAmount)).getText());
            // An empty amount is still applied, as 0 off, so the selling price becomes the
            // original price.
            PromotionAmountWatcher.applyAmountDiscount(activity, amount);
        } else if (activity.promotionType == 2) {
            String percentage = String.valueOf(((AppCompatEditText) activity.findCachedView(R.id.etPromotionPercentage)).getText());
            // An empty percentage leaves the selling price as it is until a percentage is typed.
            if (percentage.length() > 0) {
                CreateProductActivity.applyPercentageDiscount(activity, percentage);
            }
        }
    }
}
