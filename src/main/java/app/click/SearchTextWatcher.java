/*
 * Keeps the contact search field's clear button in step with its text: blank text hides the button
 * and calls activity.loadContacts, and any other text shows it.
 */
package app.click;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.ContactListActivity;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    public final ContactListActivity activity;

    public SearchTextWatcher(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field through the activity's cached view rather than the s argument. Text of
        // only spaces counts as blank, so each such keystroke calls loadContacts again.
        Editable text = ((TextInputEditText) activity.findCachedView(R.id.et_search)).getText();
        if (text == null || StringsKt.isBlank(text)) {
            ((ImageView) activity.findCachedView(R.id.img_clear)).setVisibility(View.GONE);
            activity.loadContacts();
        } else {
            ((ImageView) activity.findCachedView(R.id.img_clear)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
