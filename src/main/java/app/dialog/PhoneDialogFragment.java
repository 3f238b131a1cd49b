/*
 * Shows one of two dialogs, chosen by mode. Mode 0 (MODE_ADD_CONTACT) is an add-contact form with
 * cancel and save buttons for a ContactActionDelegate. Any other mode is a call confirmation that
 * shows a phone number with close and call buttons. The payload field holds the delegate or the
 * phone string, depending on the mode. onStart gives both the same transparent, full-width window,
 * and onCreate dismisses any instance whose payload is null.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import app.click.ScreenClickListener;

import app.delegate.ContactActionDelegate;

public final class PhoneDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * 0 for the add-contact form, 1 for the call confirmation; set only by the constructors.
     */
    public final int mode;
    /**
     * Mode 0: the ContactActionDelegate. Mode 1: the phone number String, cast back when the
     * prompt text is built.
     */
    public Object payload;


    public LinkedHashMap viewCache;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerParent, Bundle saveInstanceState) {


        switch (this.mode) {

            case MODE_ADD_CONTACT :

                Intrinsics.checkNotNullParameter(inflater, "inflater");
                View viewRoot = inflater.inflate(R.layout.dialog_add_new_contact, containerParent, false);
                View view = viewRoot;
                ((MaterialButton) view.findViewById(R.id.btnCancel)).setOnClickListener(new ScreenClickListener(20, this));
                ((MaterialButton) view.findViewById(R.id.btnSave)).setOnClickListener(new ClickActionListener(11, this));
                return view;
            default:

                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // The prompt puts the phone number after a line break, between the fixed question
                // text and " now?".
                View viewRoot2 = inflater.inflate(R.layout.dialog_phone_call, containerParent, false);
                View view2 = viewRoot2;
                ((TextView)view2.findViewById(R.id.tvDescription)).setText(new StringBuilder("Are you sure want to call \n ").append((String) this.payload).append(" now?").toString());
                ((MaterialButton)view2.findViewById(R.id.btn_close)).setOnClickListener(new ScreenClickListener(20, this));
                ((MaterialButton)view2.findViewById(R.id.btn_phone_call)).setOnClickListener(new ClickActionListener(14, this));
                return view2;
        }
    }



    @Override
    public final void onDestroyView() {

        switch (this.mode) {

            case MODE_ADD_CONTACT :
                // Both modes do the same thing: super.onDestroyView() first, then the cached views are
                // dropped.
                super.onDestroyView();
                switch (this.mode) {

                    case 0 :

                        this.viewCache.clear();
                        break;

                    default:
                        this.viewCache.clear();
                        break;

                }

                break;

            default:

                super.onDestroyView();
                switch (this.mode) {

                    case 0 :
                        this.viewCache.clear();
                        break;

                    default:
                        this.viewCache.clear();
                        break;

                }

                break;

        }


    }


    @Override
    public final void onStart() {


        switch (this.mode) {

            // Both branches are identical: a transparent window background, width MATCH_PARENT
            // (-1) and height WRAP_CONTENT (-2).
            case MODE_ADD_CONTACT :
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    Context context = this.getContext();
                    Intrinsics.checkNotNull(context);
                    window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
                    window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-1, -2);
                }

                break;

            default:

                super.onStart();
                dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    Context context = this.getContext();
                    Intrinsics.checkNotNull(context);
                    window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
                    window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    window.setLayout(-1, -2);
                }

                break;

        }


    }

    /** Used by the fragment manager when it recreates the dialog; onCreate then closes it. */
    public PhoneDialogFragment() {
        super();
        // Mode 1 is set here, so an instance made this way is treated as a call confirmation.
        this.mode = 1;
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog has lost its phone number or its delegate.
        if (payload == null) {
            // The check runs on every creation, not only on restore, so a phone constructor given
            // null is dismissed here too.
            dismissAllowingStateLoss();
        }
    }

    public PhoneDialogFragment(String phone) {

        super();
        // The phone string is not null-checked, unlike the delegate in the other constructor.
        this.mode = 1;
        this.viewCache = new LinkedHashMap();
        Object value = phone;
        this.payload = value;

    }



    public static final int MODE_ADD_CONTACT = 0;

    public PhoneDialogFragment(ContactActionDelegate delegate) {

        super();

        this.mode = 0;
        this.viewCache = new LinkedHashMap();
        // The delegate must be non-null; it is stored in payload as the mode 0 value.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Object value = delegate;
        this.payload = value;

    }
}
