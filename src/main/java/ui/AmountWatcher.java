/*
 * Strips commas, parses the rest as a long and writes back US-grouped text when it differs. It
 * detaches itself while writing, so its own setText does not call it again, and then puts the
 * cursor at the end.
 */
package ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.TransferDetailActivity;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Groups the digits of the transfer amount with commas while it is typed, e.g. "1500" shows as
 * "1,500".
 */
public final class AmountWatcher implements TextWatcher {
    public final TransferDetailActivity activity;

    public AmountWatcher(TransferDetailActivity activity) {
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
        String digits = s.toString().replace(",", "");
        // A field cleared to nothing, or holding only commas, is left as it is.
        if (digits.length() == 0) {
            return;
        }
        String formatted;
        try {
            formatted = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(digits));
        } catch (NumberFormatException e) {
            return;
        }
        // "15000" becomes "15,000" and "01500" becomes "1,500", while "1,500" already matches and
        // is not written again.
        if (!formatted.equals(s.toString())) {
            // The field rewritten is the activity's etAmount, not the Editable passed in, so this
            // watcher belongs on that field.
            AppCompatEditText amount = (AppCompatEditText) activity.findViewCached(R.id.etAmount);
            amount.removeTextChangedListener(this);
            amount.setText(formatted);
            // The cursor always goes to the end, even after an edit in the middle of the number.
            amount.setSelection(formatted.length());
            amount.addTextChangedListener(this);
        }
    }
}
