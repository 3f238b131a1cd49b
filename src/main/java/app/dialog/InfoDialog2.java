package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.click.ScreenClickListener;
import app.click.ViewClickListener;

import s7.ErrorListener;

/**
 * Confirmation dialog with OK and close buttons that reports back through an ErrorListener.
 */
public final class InfoDialog2 extends androidx.fragment.app.m {

    public LinkedHashMap viewCache;
    public String title;
    public String description;
    public boolean cancelable;

    public ErrorListener listener;

    @Override
    public final void c2() {
        super.c2();
        viewCache.clear();
    }

    @Override
    public final View a2(LayoutInflater inflater, ViewGroup containerParent, Bundle bundle) {
        y9.c_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_confirmation, containerParent, false);
        ((TextView)view.findViewById(R.id.tvTitle)).setText(this.title);
        ((AppCompatTextView)view.findViewById(R.id.tvDescription)).setText(this.description);
        ((MaterialButton)view.findViewById(R.id.btn_ok)).setOnClickListener(new ViewClickListener(12, this));
        ((MaterialButton)view.findViewById(R.id.btn_close)).setOnClickListener(new ScreenClickListener(15, this));
        return view;

    }

    @Override
    public final void l2() {
        super.l2();
        Dialog dialog = this.n0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            y9.c_2.c(window);
            Context context = this.d1();
            y9.c_2.c(context);
            window.setBackgroundDrawable(new ColorDrawable(y.a_2.b(context, android.R.color.transparent)));
            window = dialog.getWindow();
            y9.c_2.c(window);
            // Full width and wrapping height, on a transparent background set just above.
            window.setLayout(-1, -2);
        }
    }

    public InfoDialog2(ErrorListener listener, String title, String description, boolean cancelable) {

        super();

        this.viewCache = new LinkedHashMap();
        // Only the listener is checked. A null title or description reaches setText as is.
        y9.c_2.f(listener, "delegate");
        this.title = title;
        this.description = description;
        this.cancelable = cancelable;
        this.listener = listener;
    }


    public static final int DEFAULT_VALUE = 0;


}
