/*
 * Shows a contact screen: on view creation it asks the API for contact details, and the result
 * comes back through showContactUs, which fills the website, Facebook, Messenger and email labels
 * and builds the phone list. Clicks on the Facebook and email rows and labels go through the
 * contact listeners to openFacebookLink and sendEmail, which start external activities and show a
 * toast when that fails. The MainActivity stored in onAttach is read through getMainActivity by
 * most methods, so they must run only after attachment. The label fields are assigned in
 * onCreateView, and showContactUs changes nothing until they are.
 */
package app.contact;

import app.config.AppConstants;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ActionClickListener;
import app.adapter.MultiClickListener;
import app.adapter.PhoneListAdapter2;
import app.callback.ContactUsView;
import app.click.ClickActionListener;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.ContactUsCallback;
import app.merchant.viewmodel.ContactUsViewModel;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.ContactUsVO;

import api.ApiClient;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MessengerDialogFragment extends Fragment implements ContactUsView {
    public static final int DEFAULT_ZERO;
    /**
     * Page id used for the older Facebook app's page address in buildFacebookUrl; starts empty.
     */
    public String facebookPageId = "";
    public TextView facebookView;
    public TextView emailView;
    public TextView messengerView;
    public ArrayList<String> phoneNumbers = new ArrayList<String>();
    public RecyclerView phoneRecyclerView;
    public TextView websiteView;
    public MainActivity mainActivity;
    /**
     * Maps view ids to views found by findCachedView; emptied in onDestroyView so views from a
     * destroyed hierarchy are not returned.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Placeholder that is not added to any manager, so the first showError call always replaces
     * it.
     */
    public InfoDialog warningDialog = new InfoDialog("Information", "");



    /**
     * Returns the view with the given id, looking first in the cache and then in the fragment's
     * root view. A found view is cached, while a miss, or a call made when there is no root view,
     * returns null without caching, so a later call looks again.
     */
    public final View findCachedView(int data) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(data);
        if (view == null) {
            View model = getView();
            if (model != null) {
                view = model.findViewById(data);
                if (view != null) {
                    linkedHashMap.put(data, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Rewrites a page address for the Facebook app when that app is installed: at or above the
     * version threshold the address is wrapped in the app's web-modal scheme, and below it the
     * app's page scheme with facebookPageId is used instead. When the package is missing,
     * NameNotFoundException is caught and the address comes back unchanged.
     */
    public final String buildFacebookUrl(Context context, String url) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                url = "fb://facewebmodal/f?href=" + url;
            } else {
                url = "fb://page/" + facebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return url;
    }


    /**
     * Opens a chooser for a plain-text mail to a single recipient. A null or empty address does
     * nothing; a missing handler gives one toast, and any other exception gives a toast asking to
     * check the address.
     */
    public final void sendEmail(String to) {


        try {
            if (to != null && to.length() != 0) {
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("text/plain");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{to});
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send mail...."));

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getMainActivity().getApplicationContext(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            Toast.makeText(getMainActivity().getApplicationContext(), "Please check email address  ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * String.valueOf turns a null text into the string "null" rather than failing; any exception
     * from parsing or starting the activity ends in a toast.
     */
    public final void openFacebookLink(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(buildFacebookUrl(getMainActivity(), String.valueOf(url))));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getMainActivity().getApplicationContext(), "Please check url ", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Appends link to the Messenger web address prefix and opens it with a view intent; a failure
     * shows a toast.
     */
    public final void openMessenger(String link) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.messenger.com/t/" + link)));
        } catch (Exception e) {
            Toast.makeText(getMainActivity().getApplicationContext(), "Please check url ", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Receives a successful contact response. Each label field is checked in turn, and a missing
     * one throws, which the outer catch swallows, so labels set before it keep their new text and
     * the rest are skipped. A null phone list or website also throws into that catch before the
     * adapter is built. An empty website hides its row through findCachedView.
     */
    @Override
    public final void showContactUs(String message, ContactUsVO body) {
        try {
            TextView textView = this.websiteView;
            if (textView != null) {
                textView.setText(body.getWebsiteURl());
                TextView textView2 = this.facebookView;
                if (textView2 != null) {
                    textView2.setText(body.getFacebookURL());
                    TextView textView3 = this.messengerView;
                    if (textView3 != null) {
                        textView3.setText(body.getMessengerURL());
                        TextView textView4 = this.emailView;
                        if (textView4 != null) {
                            textView4.setText(body.getMailURL());
                            ArrayList<String> phoneList = body.getPhoneList();
                            Intrinsics.checkNotNull(phoneList);
                            this.phoneNumbers = phoneList;
                            String websiteURl = body.getWebsiteURl();
                            Intrinsics.checkNotNull(websiteURl);
                            if (websiteURl.length() == 0) {
                                ((ConstraintLayout) findCachedView(R.id.cl_website)).setVisibility(View.GONE);
                            }
                            MainActivity activity = this.getMainActivity();
                            FragmentManager supportFragmentManager = getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "childFragmentManager");
                            ArrayList<String> phoneNumbers = this.phoneNumbers;

                            // Built from the list just stored in phoneNumbers and placed on the
                            // RecyclerView configured in onCreateView.
                            PhoneListAdapter2 phoneListAdapter = new PhoneListAdapter2(activity, supportFragmentManager, phoneNumbers);

                            RecyclerView recyclerView = this.phoneRecyclerView;
                            if (recyclerView != null) {
                                recyclerView.setAdapter(phoneListAdapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("phone");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("email");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("messager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("facebookUrl");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("website");
                throw null;
            }
        } catch (Exception ex) {

        }



    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The context must be a MainActivity; any other host fails here with a ClassCastException.
        mainActivity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A holder rather than a plain local, so the click listeners share the inflated root view
        // and read it when clicked.
        Ref.ObjectRef view = new Ref.ObjectRef();
        view.element = inflater.inflate(R.layout.fragment_contact, container, false);


        MainActivity activity = getMainActivity();
        // Scoped to the activity, so the same view model is returned each time this fragment's
        // view is recreated; its view field is reassigned here on every creation.
        ViewModel baseViewModel = new ViewModelProvider(activity).get(ContactUsViewModel.class);
        Intrinsics.checkNotNullExpressionValue(baseViewModel, "ViewModelProvider(activi\u2026tUsViewModel::class.java)");
        ContactUsViewModel contactUsViewModel = (ContactUsViewModel) baseViewModel;
        contactUsViewModel.view = this; // Set the view reference to this MessengerDialogFragment
        // The request is enqueued before the labels below are bound, with ContactUsCallback
        // wrapping the view model.
        ApiClient.getApi(false).getContactus().enqueue(new ContactUsCallback(contactUsViewModel));

        View findViewById = ((View) view.element).findViewById(R.id.tv_website);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_website)");
        TextView textView = (TextView) findViewById;
        websiteView = textView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ((View) view.element).findViewById(R.id.tv_facebook);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "view.tv_facebook");
        facebookView = appCompatTextView;
        AppCompatTextView textView2 = (AppCompatTextView) ((View) view.element).findViewById(R.id.tv_email);
        Intrinsics.checkNotNullExpressionValue(textView2, "view.tv_email");
        emailView = textView2;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ((View) view.element).findViewById(R.id.tv_messenger);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "view.tv_messenger");
        messengerView = appCompatTextView2;
        RecyclerView recyclerView = (RecyclerView) ((View) view.element).findViewById(R.id.rv_Phone);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.rv_Phone");
        phoneRecyclerView = recyclerView;
        getMainActivity().getApplicationContext();
        // A vertical list, not reversed. The listeners set below share the view holder; action 0
        // goes to the Facebook row and label, and action 1 to the email row and label.
        LinearLayoutManager phoneLayoutManager = new LinearLayoutManager(getMainActivity(), 1, false);
        ((RecyclerView) ((View) view.element).findViewById(R.id.rv_Phone)).setLayoutManager(phoneLayoutManager);
        ((ConstraintLayout) ((View) view.element).findViewById(R.id.cl_website)).setOnClickListener(new ClickActionListener(20, this));
        ((ConstraintLayout) ((View) view.element).findViewById(R.id.cl_Facebook)).setOnClickListener(new ContactRowClickListener(view, this,0));
        ((AppCompatTextView) ((View) view.element).findViewById(R.id.tv_facebook)).setOnClickListener(new ContactTextClickListener(view, this, 0));
        ((ConstraintLayout) ((View) view.element).findViewById(R.id.cl_Messenger)).setOnClickListener(new MultiClickListener(5, view,this));
        ((AppCompatTextView) ((View) view.element).findViewById(R.id.tv_messenger)).setOnClickListener(new ActionClickListener(3, view, this));
        ((ConstraintLayout) ((View) view.element).findViewById(R.id.cl_Email)).setOnClickListener(new ContactRowClickListener(view, this, 1));
        ((AppCompatTextView) ((View) view.element).findViewById(R.id.tv_email)).setOnClickListener(new ContactTextClickListener(view, this, 1));


        return (View) view.element;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views cached for the old hierarchy would otherwise outlive it; the next view fills the
        // cache again.
        viewCache.clear();
    }

    @Override
    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");


        try {
            // Only one warning shows at a time: a new dialog with the localized title replaces the
            // field only when the current one is not added, and the user cannot cancel it. Any
            // exception while showing is ignored.
            if (!warningDialog.isAdded()) {
                String warning = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(warning, "getString(R.string.str_warning)");
                warningDialog = new InfoDialog(warning, message);
                warningDialog.show(getChildFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        }
        catch (Exception e) {

        }
    }

    /**
     * Returns the activity stored in onAttach and throws UninitializedPropertyAccessException if
     * called before it.
     */
    public final MainActivity getMainActivity() {
        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            return mainActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }


    @Override
    public final void showMessage(String message) {
        AppConstants.showToast(getMainActivity(), message);
    }

    static {
        int i = 0;
        DEFAULT_ZERO = i;
    }
}
