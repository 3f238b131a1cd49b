/*
 * Click handler for the Facebook and email labels that, at click time, reads a label's displayed
 * text from the shared root view and hands it to MessengerDialogFragment. Action 0 routes the
 * Facebook text to openFacebookLink; every other action routes the email text to sendEmail, so an
 * unknown code behaves like 1.
 */
package app.contact;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrera.merchant.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ContactTextClickListener implements View.OnClickListener {
    public final int action;
    public final Ref.ObjectRef binding;
    public final MessengerDialogFragment fragment;


    public ContactTextClickListener(Ref.ObjectRef binding, MessengerDialogFragment fragment, int action) {
        this.action = action;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches look the label up again from the root view held in binding instead of
        // using the view passed in, so the text used does not depend on which element fired the
        // click.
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
