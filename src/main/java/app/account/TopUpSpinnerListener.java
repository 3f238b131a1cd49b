/*
 * Looks up the TopUpItemVO at the chosen position in the fragment's adapter and copies its id and
 * name into static fields. onNothingSelected leaves those fields unchanged.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;

import com.welrera.merchant.data.vos.TopUpItemVO;
import kotlin.jvm.internal.Intrinsics;
import topup.TopUpFragment;

/**
 * Same selection handling as TopUpFragmentSpinnerListener, but writing to the statics of
 * topup.TopUpFragment.
 */
public final class TopUpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TopUpFragment fragment;

    public TopUpSpinnerListener(TopUpFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TopUpItemVO item = (TopUpItemVO) this.fragment.amountSpinnerAdapter.getItem(i);
        Intrinsics.checkNotNull(item);
        Integer id = item.getId();
        // An id of -1 marks the placeholder entry, which has no commission to show
        if (id == null || id.intValue() != -1) {
            this.fragment.tvCommissionAmount.setVisibility(View.VISIBLE);
            this.fragment.tvCommissionAmount.setText(item.getCommissionAmount());
        }
        Integer selectedId = item.getId();
        // An item with a null id shows its commission, then throws NullPointerException here
        // before either static field changes.
        Intrinsics.checkNotNull(selectedId);
        TopUpFragment.selectedItemId = selectedId;
        // A null name is stored as the text "null".
        TopUpFragment.defaultText = String.valueOf(item.getName());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
