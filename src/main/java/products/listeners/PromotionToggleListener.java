/*
 * Reacts to the promotion checkbox by showing the amount and percentage cards, the original-price
 * label and its input when checked, and hiding them when cleared. Clearing resets the promotion
 * type to 0 and puts the stored original price back into the price field. Checking keeps an
 * existing type but turns 0 into 1. updatePromotionViews runs last in both cases, so the screen
 * matches the new type.
 */
package products.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.welrera.merchant.R;
import com.welrera.merchant.products.activities.CreateProductActivity;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateProductActivity activity;

    public PromotionToggleListener(CreateProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean checked) {
        CreateProductActivity host = activity;
        int defaultValue = CreateProductActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        MaterialCardView rlAmount = (MaterialCardView) host.findCachedView(R.id.rlAmount);
        Intrinsics.checkNotNullExpressionValue(rlAmount, "rlAmount");
        ApiClient.setVisible(rlAmount, checked);
        MaterialCardView rlPercentage = (MaterialCardView) host.findCachedView(R.id.rlPercentage);
        Intrinsics.checkNotNullExpressionValue(rlPercentage, "rlPercentage");
        ApiClient.setVisible(rlPercentage, checked);
        AppCompatTextView originalPriceLabel = (AppCompatTextView) host.findCachedView(R.id.lblOriginalPrice);
        Intrinsics.checkNotNullExpressionValue(originalPriceLabel, "lblOriginalPrice");
        ApiClient.setVisible(originalPriceLabel, checked);
        AppCompatEditText aet = (AppCompatEditText) host.findCachedView(R.id.etOriginalPrice);
        Intrinsics.checkNotNullExpressionValue(aet, "etOriginalPrice");
        ApiClient.setVisible(aet, checked);
        // On uncheck the price input is overwritten with String.valueOf(originalPrice), which
        // replaces any discounted price the user typed.
        if (!checked) {
            host.promotionType = 0;
            ((AppCompatEditText) host.findCachedView(R.id.etPrice)).setText(String.valueOf(host.originalPrice));
        } else {
            int currentType = host.promotionType;
            // A type already chosen, 1 or 2, survives re-checking; only an unset 0 defaults to
            // type 1, the amount field.
            if (currentType == 0) {
                host.promotionType = 1;
            }
        }
        host.updatePromotionViews();
    }
}
