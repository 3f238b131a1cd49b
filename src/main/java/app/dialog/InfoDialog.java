/*
 * Shows one of two dialogs, chosen by mode. Mode 0 (MODE_INFO) is an alert with a title,
 * description and OK button. Mode 1 is a chooser with camera, gallery and cancel actions for an
 * AgentPresenter delegate. The Object fields title and content change meaning with the mode:
 * strings in mode 0, and in mode 1 the delegate and the inflated root view. Mode 1 wires its
 * buttons in onViewCreated through findCachedViewById, whose viewCache is emptied in
 * onDestroyView. Only mode 0 saves its texts across recreation.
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

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;

import java.util.LinkedHashMap;

import app.presenter.AgentPresenter;

import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.ViewClickListener;

public final class InfoDialog extends androidx.fragment.app.DialogFragment {

    /**
     * 0 for the information alert, 1 for the chooser; fixed at construction.
     */
    public final int mode;
    /**
     * Mode 0: the alert title as a String. Mode 1: the AgentPresenter delegate.
     */
    public Object title;
    /**
     * Mode 0: the description String. Mode 1: set to the inflated root view in onCreateView and
     * checked in onViewCreated.
     */
    public Object content;
    public LinkedHashMap viewCache;


    public static final int MODE_INFO = 0;


    /**
     * Checks the cache first; on a miss it searches the current view and caches a non-null hit, so
     * later calls for the same id skip findViewById.
     */
    public final View findCachedViewById(int interventData) {

        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(interventData);
        if (view == null) {

            View v = getView();
            // Returns null while there is no view. Nothing is cached in that case.
            if (v != null) {
                view = v.findViewById(interventData);
                if (view != null) {
                    cache.put(interventData, view);
                }
            }
            else {
                view = null;
            }

        }
        return view;
    }






    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerParent, Bundle bundle) {

        // Any mode other than MODE_INFO gets the chooser layout.
        switch (this.mode) {

            case MODE_INFO :
                Intrinsics.checkNotNullParameter(inflater, "inflater");
                // The texts are cast to String here, so a mode 0 dialog needs String values in
                // title and content.
                View viewRoot = inflater.inflate(R.layout.dialog_alert_information, containerParent, false);
                View view = viewRoot;
                ((TextView)view.findViewById(R.id.tvTitle)).setText((String)this.title);
                ((TextView)view.findViewById(R.id.tvDescription)).setText((String)this.content);
                ((MaterialButton)view.findViewById(R.id.btn_ok)).setOnClickListener(new ViewClickListener(11, this));
                return view;

            default:

                Intrinsics.checkNotNullParameter(inflater, "inflater");
                viewRoot = inflater.inflate(R.layout.dialog_choose_camera_action, containerParent, false);
                Intrinsics.checkNotNullExpressionValue(viewRoot, "inflater.inflate(R.layou…a_action,container,false)");
                // Stored so that onViewCreated can confirm the view exists before wiring the
                // buttons.
                this.content = viewRoot;
                return viewRoot;

        }

    }



    @Override
    public final void onDestroyView() {
        // Every branch does the same thing: super.onDestroyView() first, then the view cache is
        // emptied so views of the old hierarchy are not handed out again.
        switch (this.mode) {
            case MODE_INFO :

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

            // Mode 0 sets a transparent window background and full width with wrapped height (-1
            // MATCH_PARENT, -2 WRAP_CONTENT); the chooser only sets the size and skips a null
            // window instead of failing.
            case MODE_INFO :

                super.onStart();
                Dialog dialog = getDialog();
                if(dialog != null) {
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
                Dialog cameraDialog = getDialog();
                if (cameraDialog != null) {
                    Window window = cameraDialog.getWindow();
                    if (window != null) {
                        window.setLayout(-1, -2);
                    }
                }
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only mode 1 wires anything here; mode 0 set its button listener in onCreateView.
        switch (this.mode) {

            case 1 :

                // Buttons are found through findCachedViewById, which relies on getView() already
                // returning the new view at this point.
                Intrinsics.checkNotNullParameter(view, "view");
                View rootView = (View) this.content;
                // Throws when onCreateView has not stored the root view in content.
                if (rootView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                ((AppCompatTextView) this.findCachedViewById(R.id.tvCamera)).setOnClickListener(new ClickActionListener(19, this));
                ((AppCompatTextView) this.findCachedViewById(R.id.tvGallery)).setOnClickListener(new ClickDispatcher(21, this));
                ((MaterialButton) this.findCachedViewById(R.id.btnCancel)).setOnClickListener(new ViewClickListener(20, this));
                return;

            default:
                return;
        }
    }

    /**
     * Used by the fragment manager when it recreates the dialog; onCreate restores an information
     * alert's texts and closes a chooser, whose delegate is lost.
     */
    public InfoDialog() {
        super();
        this.mode = MODE_INFO;
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the mode is always MODE_INFO, so a restored alert is rebuilt from the
        // two strings read here; a fresh dialog with a null bundle keeps what its constructor set.
        if (savedInstanceState != null) {
            this.title = savedInstanceState.getString("title");
            this.content = savedInstanceState.getString("content");
            if (this.content == null) {
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The String casts hold only in mode 0, which is why other modes save nothing.
        if (this.mode == MODE_INFO) {
            outState.putString("title", (String) this.title);
            outState.putString("content", (String) this.content);
        }
    }

    public InfoDialog(String title, String contents) {

        super();

        this.mode = 0;
        this.viewCache = new LinkedHashMap();
        // Only the description is checked for null; a null title is stored as is.
        Intrinsics.checkNotNullParameter(contents, "description");
        Object value = title;
        this.title = value;
        value = contents;
        this.content = value;
    }


    public InfoDialog(AgentPresenter delegate) {

        super();

        this.mode = 1;
        this.viewCache = new LinkedHashMap();
        // The delegate goes into title; content stays null until onCreateView fills it.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Object value = delegate;
        this.title = value;

    }
}
