/*
 * Routes a view click to one of six actions chosen by an integer kind, using two untyped values
 * that each branch casts to the types it expects. Kinds 0 and 2 start phone flows, 1 hands a
 * contact to a delegate, 3 passes a messenger label's text to a dialog, 4 opens a month-year
 * picker, and every other value opens a bounded date picker. The creator must pair each kind with
 * the matching target and argument types, because a mismatch only shows up as a ClassCastException
 * on click.
 */
package app.adapter;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import app.dialog.PhoneDialogFragment;
import app.monthdialog.MonthYearPickerDialog;
import app.profile.BalanceHistoryFragment;
import app.profile.CalendarPickerListener;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.MyContactVO;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.account.CallPermissionFragment;
import app.contact.MessengerDialogFragment;
import sales.CalendarFragment;

import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * The object the action runs against and the value it acts on; their runtime types depend on
     * kind, for example a PhoneListAdapter and a phone String for kind 0.
     */
    public final Object target;
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PhoneListAdapter this$0 = (PhoneListAdapter) this.target;
                String $phone = (String) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($phone, "$phone");
                // If CALL_PHONE is not granted, the click only requests it with request code 334
                // and shows nothing, so the user must tap again after granting to reach the
                // dialog.
                if (ContextCompat.checkSelfPermission(this$0.activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this$0.activity, new String[]{Manifest.permission.CALL_PHONE}, 334);
                    return;
                } else {
                    new PhoneDialogFragment($phone).show(this$0.fragmentManager, "Dialog");
                    return;
                }
            case 1:
                ContactsFragment this$02 = (ContactsFragment) this.target;
                MyContactVO $contact = (MyContactVO) this.argument;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The contact is passed on without a null check, so a null argument reaches the
                // delegate unchanged.
                this$02.delegate.onContactSelected($contact);
                return;
            case 2:
                PhoneCallPresenter this$03 = (PhoneCallPresenter) this.target;
                String $phoneNumber = (String) this.argument;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($phoneNumber, "$phone");
                // Unlike kind 0, no permission check happens here; makeCall receives the number
                // directly.
                this$03.makeCall($phoneNumber);
                return;
            case 3:
                Ref.ObjectRef $view = (Ref.ObjectRef) this.target;
                MessengerDialogFragment this$04 = (MessengerDialogFragment) this.argument;
                int i = MessengerDialogFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter($view, "$view");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // The view is read from the Ref.ObjectRef's element at click time, so whatever
                // view it holds at that moment supplies the tv_messenger text.
                this$04.showMessage(((AppCompatTextView) ((View) $view.element).findViewById(R.id.tv_messenger)).getText().toString());
                return;
            case 4:
                BalanceHistoryFragment this$05 = (BalanceHistoryFragment) this.target;
                View $view2 = (View) this.argument;
                int i2 = BalanceHistoryFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter($view2, "$view");
                // A fresh Calendar set to the current moment seeds the picker, so it opens on the
                // present month each time; the listener gets this same instance along with the
                // clicked view and the fragment.
                Calendar mCalendar = Calendar.getInstance();
                CalendarPickerListener onDateSetListener = new CalendarPickerListener(mCalendar, $view2, this$05);
                Object companion = MonthYearPickerDialog.Companion;
                Context context = this$05.context;
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(mCalendar, "mCalendar");
                    Dialog dialogView = new MonthYearPickerDialog(context, onDateSetListener, mCalendar).dialog;
                    Intrinsics.checkNotNull(dialogView);
                    dialogView.show();
                    return;
                }
                // A null context throws UninitializedPropertyAccessException naming mContext
                // instead of opening the dialog.
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            default:
                CalendarFragment this$06 = (CalendarFragment) this.target;
                DatePickerDialog.OnDateSetListener $dateSetListener = (DatePickerDialog.OnDateSetListener) this.argument;
                int i3 = CalendarFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter($dateSetListener, "$dateSetListener");
                FragmentActivity fragmentActivity = this$06.getActivity();
                Intrinsics.checkNotNull(fragmentActivity);
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens
                // on the fragment's stored date; MONTH is zero-based, as DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragmentActivity, $dateSetListener, this$06.calendar.get(1), this$06.calendar.get(2), this$06.calendar.get(5));
                // The picker is bounded by the fragment's startMillis and endMillis, in epoch
                // milliseconds.
                datePickerDialog.getDatePicker().setMinDate(this$06.startMillis);
                datePickerDialog.getDatePicker().setMaxDate(this$06.endMillis);
                datePickerDialog.show();
                return;
        }
    }
}
