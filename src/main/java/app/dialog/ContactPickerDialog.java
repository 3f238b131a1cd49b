/*
 * Lets the user pick a phone contact from a searchable list and passes the choice to a
 * ContactSelectionDelegate. The contacts come in through the constructor, and fillFromAddressBook
 * can build such a list from the device address book. onCreateView points searchableContacts at
 * that list, loads it into a MultiTypeItemBinder adapter, and shows either the list or a no-result
 * label. Each keystroke in the search box rebuilds the adapter's items from name matches followed
 * by phone matches, and an empty query restores the full list. A tapped row reaches
 * onModelItemClick, which hands the contact to the delegate and dismisses the dialog.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.PhoneContactVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import app.adapter.MultiTypeItemBinder;
import app.adapter2.ModelAdapter;
import app.click.ViewClickListener;
import app.delegate.ContactSelectionDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContactPickerDialog extends DialogFragment implements ModelAdapter.OnItemClickListener<Object> {
    public static final int $stable = 0;
    public LinkedHashMap viewCache;
    /**
     * Created in onCreateView; the list loading and the search watcher both rely on it, and their
     * null checks throw if it is missing.
     */
    public MultiTypeItemBinder adapter;
    /**
     * contacts is the full list as given; searchableContacts is pointed at the same list in
     * onCreateView and is the list the search filters.
     */
    public List<PhoneContactVO> contacts, searchableContacts;
    /**
     * Set only by the two-argument constructor; onModelItemClick needs it to be set.
     */
    public ContactSelectionDelegate delegate;

    public ContactPickerDialog(List<PhoneContactVO> contacts, ContactSelectionDelegate contactSelectionDelegate) {
        // Only the delegate is checked here; contacts must also be non-null, because onCreateView
        // calls size() on it.
        Intrinsics.checkNotNullParameter(contactSelectionDelegate, "delegate");
        viewCache = new LinkedHashMap();
        this.delegate = contactSelectionDelegate;

        // Placeholder until onCreateView points it at contacts.
        this.searchableContacts = Collections.emptyList();

        this.contacts = contacts;
    }

    /**
     * Used by the fragment manager when it recreates the dialog; the contacts and delegate are not
     * kept, so the list starts empty.
     */
    public ContactPickerDialog() {
        viewCache = new LinkedHashMap();
        // Both lists start as the shared immutable empty list, so onCreateView shows the no-result
        // label.
        this.searchableContacts = Collections.emptyList();
        this.contacts = Collections.emptyList();
    }

    /**
     * Fills the list with the address book's phone numbers, the way the top-up screen reads them.
     * Without READ_CONTACTS it asks for it (request 102) and returns false.
     */
    public static boolean fillFromAddressBook(Fragment fragment, List list) {
        // checkSelfPermission returns 0, PERMISSION_GRANTED, when access is granted; any other
        // value counts as denied.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CONTACTS") != 0) {
            // The answer arrives in the fragment's permission callback with request code 102; the
            // list is left untouched and the caller must call this again once access is granted.
            fragment.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 102);
            return false;
        }
        // Clearing only after the permission check means a denied call keeps the list's old
        // contents.
        list.clear();
        // A null projection returns every column. The Phone table has one row per number, so a
        // contact with two numbers is added twice, and rows come sorted by display name.
        Cursor cursor = fragment.requireContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
        // query can return null; the loop then adds nothing and the method still returns true with
        // an empty list.
        while (cursor != null && cursor.moveToNext()) {
            // display_name, data1 (the number on phone rows) and photo_uri are passed to
            // PhoneContactVO in that order.
            list.add(new PhoneContactVO(cursor.getString(cursor.getColumnIndex("display_name")),
                    cursor.getString(cursor.getColumnIndex("data1")), cursor.getString(cursor.getColumnIndex("photo_uri"))));
        }
        if (cursor != null) {
            cursor.close();
        }
        return true;
    }

    @Override
    public final void onModelItemClick(View view, Object obj) {
        // The cast runs before the null check: a null item casts without error, but an item of any
        // other type throws ClassCastException.
        PhoneContactVO phoneContactVO = (PhoneContactVO) obj;
        ContactSelectionDelegate contactSelectionDelegate = delegate;
        // A null item, from a row tapped while the list changes, is ignored.
        if (phoneContactVO == null) {
            return;
        }
        // The callback runs before dismiss, so the delegate is called while the dialog is still
        // showing.
        contactSelectionDelegate.onContactSelected(phoneContactVO);
        // Close the dialog once a contact is picked.
        dismiss();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflateView = inflater.inflate(R.layout.dialog_phone_contact, container, false);
        // getActivity must be non-null here. The adapter gets the application context, this dialog
        // (which implements the item-click callback) and the value 2.
        Context context = getActivity();
        Intrinsics.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "this.activity!!.applicationContext");
        adapter = new MultiTypeItemBinder(applicationContext, this, 2);
        RecyclerView recyclerView = (RecyclerView) inflateView.findViewById(R.id.rv_contact_person);
        getActivity();
        // Orientation 1 is vertical, and false means the items are not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        ((RecyclerView) inflateView.findViewById(R.id.rv_contact_person)).setAdapter(adapter);
        // From here both fields refer to the same list object, so searches filter the
        // constructor's contacts.
        searchableContacts = contacts;
        // The list-or-label choice is made only here; the search watcher never changes it, so a
        // search with no matches shows an empty list rather than the label.
        if (searchableContacts.size() > 0) {
            MultiTypeItemBinder adapterToClear = adapter;
            Intrinsics.checkNotNull(adapterToClear);
            // Clear followed by addAll replaces the adapter's items with contacts, with a notify
            // after each step so the view matches the data.
            adapterToClear.items.clear();
            adapterToClear.notifyDataSetChanged();
            MultiTypeItemBinder adapterToFill = adapter;
            Intrinsics.checkNotNull(adapterToFill);
            List list = contacts;
            Intrinsics.checkNotNullParameter(list, "list");
            adapterToFill.items.addAll(list);
            adapterToFill.notifyDataSetChanged();

            ((RecyclerView) inflateView.findViewById(R.id.rv_contact_person)).setVisibility(0);
            ((AppCompatTextView) inflateView.findViewById(R.id.tv_no_result)).setVisibility(8);
        } else {
            ((RecyclerView) inflateView.findViewById(R.id.rv_contact_person)).setVisibility(8);
            ((AppCompatTextView) inflateView.findViewById(R.id.tv_no_result)).setVisibility(0);
        }
        ((MaterialButton) inflateView.findViewById(R.id.btn_close)).setOnClickListener(new ViewClickListener(16, this));
        ((AppCompatEditText) inflateView.findViewById(R.id.ed_search)).addTextChangedListener(new TextWatcher() {
            // Only onTextChanged does any work; the other two watcher methods are required by the
            // interface.
            @Override
            public final void afterTextChanged(Editable editable) {
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The check throws if the text is null.
                Intrinsics.checkNotNullParameter(charSequence, "search");
                // An empty query, such as after the user deletes every character, reloads the full
                // contacts list.
                if (charSequence.length() == 0) {
                    List list = contacts;
                    MultiTypeItemBinder adapterToClear = adapter;
                    Intrinsics.checkNotNull(adapterToClear);
                    adapterToClear.items.clear();
                    adapterToClear.notifyDataSetChanged();
                    MultiTypeItemBinder adapterToFill = adapter;
                    Intrinsics.checkNotNull(adapterToFill);
                    Intrinsics.checkNotNullParameter(list, "list");
                    adapterToFill.items.addAll(list);
                    adapterToFill.notifyDataSetChanged();

                    return;
                }
                // Matching ignores case because both the query and each field are upper-cased with
                // the default locale: the query "jo" becomes "JO" and matches "John" and "Major".
                String searchText = charSequence.toString();
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Used only as the message a failed null check reports; it plays no part in the
                // search.
                String upperCaseMessage = "this as java.lang.String).toUpperCase(locale)";

                String query = searchText.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(query, upperCaseMessage);
                // Contacts whose upper-cased name contains the query.
                List nameSource = searchableContacts;
                ArrayList nameMatches = new ArrayList();
                for (Object contact : nameSource) {
                    String name = ((PhoneContactVO) contact).getName();
                    // A contact with a null name makes this check throw.
                    Intrinsics.checkNotNull(name);
                    Locale nameLocale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(nameLocale, "getDefault()");
                    String upperName = name.toUpperCase(nameLocale);
                    Intrinsics.checkNotNullExpressionValue(upperName, upperCaseMessage);
                    // false keeps contains case-sensitive; the upper-casing above is what makes
                    // the search ignore case.
                    if (StringsKt.contains(upperName, query, false)) {
                        nameMatches.add(contact);
                    }
                }
                ArrayList nameResults = new ArrayList(nameMatches);
                // Contacts whose upper-cased phone number contains the query.
                List phoneSource = searchableContacts;
                ArrayList phoneMatches = new ArrayList();
                for (Object contact : phoneSource) {
                    String phoneNumber = ((PhoneContactVO) contact).getPhoneNumber();
                    // A contact with a null phone number makes this check throw.
                    Intrinsics.checkNotNull(phoneNumber);
                    Locale phoneLocale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(phoneLocale, "getDefault()");
                    String upperPhoneNumber = phoneNumber.toUpperCase(phoneLocale);
                    Intrinsics.checkNotNullExpressionValue(upperPhoneNumber, upperCaseMessage);
                    if (StringsKt.contains(upperPhoneNumber, query, false)) {
                        phoneMatches.add(contact);
                    }
                }
                ArrayList phoneResults = new ArrayList(phoneMatches);
                // Name matches come first and phone matches after them, so a contact matching both
                // appears twice: the query "5" against a contact named "Unit 5" with the number
                // "555" lands in both lists.
                ArrayList results = new ArrayList();
                results.addAll(nameResults);
                results.addAll(phoneResults);
                MultiTypeItemBinder adapterToReset = adapter;
                Intrinsics.checkNotNull(adapterToReset);
                // The old items are cleared and notified first, then setItems loads the combined
                // results.
                adapterToReset.items.clear();
                adapterToReset.notifyDataSetChanged();
                ModelAdapter modelAdapter = adapter;
                Intrinsics.checkNotNull(modelAdapter);
                modelAdapter.setItems(results);
            }
        });
        return inflateView;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Transparent window background, full width, wrap-content height.
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            int color = ContextCompat.getColor(context, android.R.color.transparent);
            window.setBackgroundDrawable(new ColorDrawable(color));
            Window dialogWindow = dialog.getWindow();
            Intrinsics.checkNotNull(dialogWindow);
            dialogWindow.setLayout(-1, -2);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cache is cleared; contacts and the delegate are kept in their fields.
        viewCache.clear();
    }

}
