/*
 * On each spinner selection, reads the chosen TopUpItemVO from the fragment's adapter, shows its
 * commission and stores its id and name in static fields of TopUpFragment.
 */
package app.account;

import android.view.View;
import android.widget.AdapterView;

import com.welrera.merchant.data.vos.TopUpItemVO;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpFragmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final TopUpFragment fragment;

    public TopUpFragmentSpinnerListener(TopUpFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        TopUpItemVO item = (TopUpItemVO) this.fragment.amountSpinnerAdapter.getItem(i);
        Intrinsics.checkNotNull(item);
        Integer id = item.getId();
        // An id of -1 marks the placeholder entry, which has no commission to show
        if (id == null || id.intValue() != -1) {
            // The label is only made visible here, never hidden, so picking a real item and then
            // the -1 entry leaves the old commission shown.
            this.fragment.tvCommisionAmt.setVisibility(View.VISIBLE);
            this.fragment.tvCommisionAmt.setText(item.getCommissionAmount());
        }
        Integer selectedId = item.getId();
        // A null id passes the check above and then throws here, after the commission text has
        // changed.
        Intrinsics.checkNotNull(selectedId);
        TopUpFragment.selectedAmountId = selectedId;
        // String.valueOf turns a null name into the text "null".
        TopUpFragment.selectedOperatorName = String.valueOf(item.getName());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
