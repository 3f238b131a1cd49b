/*
 * Inflates the receipt layout and fills its text view from the static fields through bindView. It
 * then hands the view, wrapped in a Kotlin Ref.ObjectRef, to a DialogClickListener on the root.
 * The fields are shared static state, so every instance shows whatever values were set last.
 */
package topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welrera.merchant.R;

import app.adapter.DialogClickListener;
import kotlin.jvm.internal.Ref;

/**
 * Shows the receipt of a top-up: its reference number, the receiving account and the amount, as
 * set in the static fields before the fragment is shown. Tapping the receipt shows it again with
 * the current values.
 */
public final class ReceiptFragment extends Fragment {
    public static String referenceNo = "";
    public static String toAccountName = "";
    public static int topUpAmount;
    /**
     * Rewritten on each bindView, so it always holds the last receipt text put on screen and can
     * be read from outside.
     */
    public static String receiptText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ObjectRef is the Kotlin runtime's mutable holder; the listener receives the holder
        // rather than the view itself.
        Ref.ObjectRef view = new Ref.ObjectRef();
        view.element = inflater.inflate(R.layout.fragment_receipt, container, false);
        bindView((View) view.element);
        ((View) view.element).setOnClickListener(new DialogClickListener(4, this, view));
        return (View) view.element;
    }

    public final void bindView(View view) {
        // With reference "R1", account "A" and amount 5000 this builds "R1\nA\n" followed by the
        // amount label, " : 5000". getString needs an attached fragment, as it is when called from
        // onCreateView.
        receiptText = referenceNo + "\n" + toAccountName + "\n" + getString(R.string.top_up_amount) + " : " + topUpAmount;
        ((TextView) view.findViewById(R.id.tvReceipt)).setText(receiptText);
    }
}
