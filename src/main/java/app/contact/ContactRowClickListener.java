/*
 * Handles a click on a contact row by reading the current text of a label from the inflated
 * contact view and passing it to the owning MessengerDialogFragment. The action code picks the
 * handler: 0 sends the Facebook label's text to openFacebookLink, and any other value sends the
 * email label's text to sendEmail.
 */
package app.contact;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactRowClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Holder whose element is the root view inflated in onCreateView; it is read at click time, so
     * the label text shown at that moment is used, not the text present at construction.
     */
    public final Ref.ObjectRef binding;
    public final MessengerDialogFragment fragment;


    public ContactRowClickListener(Ref.ObjectRef binding, MessengerDialogFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Ref.ObjectRef imageViewRef = binding;
                MessengerDialogFragment this$0 = fragment;
                int i = MessengerDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(imageViewRef, "$view");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String facebook = ((AppCompatTextView) ((View) imageViewRef.element).findViewById(R.id.tv_facebook)).getText().toString();
                this$0.openFacebookLink(facebook);
                return;
            }
            default:
                Ref.ObjectRef imageViewRef2 = binding;
                MessengerDialogFragment messengerDialogFragment = fragment;
                int i = MessengerDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(imageViewRef2, "$view");
                Intrinsics.checkNotNullParameter(messengerDialogFragment, "this$0");
                messengerDialogFragment.sendEmail(((AppCompatTextView) ((View) imageViewRef2.element).findViewById(R.id.tv_email)).getText().toString());
                return;
        }
    }
}
