/*
 * One click listener shared by list adapters and report screens: the constructor stores a request
 * code and two untyped references, and onClick switches on the code, casts the references and runs
 * that branch's action. Codes 0 to 6 each have their own branch, and any other value falls through
 * to the default, which opens a date picker for a ReportFragment. The argument types and their
 * order must match the code, or the click fails with a ClassCastException.
 */
package app.adapter;

import android.app.DatePickerDialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import app.adapter2.ModelAdapter;
import app.callback.HistoryCallbacks;
import app.delegate.LanguageDelegate;
import app.contact.MessengerDialogFragment;
import app.profile.DistributorReportFragment;
import app.profile.ReportFragment;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.BalanceSendReceivedVO;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.data.vos.MyContactVO;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public class MultiClickListener implements View.OnClickListener {

    public final Object mInstance;
    public final Object mData;
    public final int requestCode;

    @Override
    public void onClick(View view) {
        switch (requestCode) {
            case 0:
                // Code 0 is the one CreditTopUpHistoryAdapter attaches to its rows; the tapped
                // record goes to that adapter's HistoryCallbacks.
                CreditTopUpHistoryAdapter this$0 = (CreditTopUpHistoryAdapter) mInstance;
                BalanceSendReceivedVO mCreditTopUpList = (BalanceSendReceivedVO) mData;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(mCreditTopUpList, "$mCreditTopUpList");
                HistoryCallbacks historyCallbacks = this$0.callback;
                historyCallbacks.onItemClick(mCreditTopUpList);
                break;

            case 1:
                GiftCardAdapter this$01 = (GiftCardAdapter) mInstance;
                MerchantVO it = (MerchantVO) mData;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                Intrinsics.checkNotNullParameter(it, "$it");
                // The gift card listener is optional, so the tap is ignored when none is set.
                GiftCardAdapter.MerchantClickListener m_clickListener = this$01.getItemClick();
                if (m_clickListener != null) {
                    m_clickListener.onItemClick(it);
                }
                break;

            case 2:
                LanguageAdapter this$02 = (LanguageAdapter) mInstance;
                // Code 2 reads the position from the holder at click time, so it matches the row's
                // current place in the list even after earlier rows have moved.
                ModelAdapter.ItemViewHolder viewHolder = (ModelAdapter.ItemViewHolder) mData;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                LanguageDelegate languageDelegate = this$02.getDelegate();
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) for a holder being
                // removed, and that value is passed on unchanged.
                languageDelegate.onLanguageSelected(viewHolder.getAdapterPosition());
                this$02.setSelectedPosition(viewHolder.getAdapterPosition());
                // The whole list is redrawn so the row selected before loses its highlight along
                // with the new one gaining it.
                this$02.notifyDataSetChanged();
                break;

            case 3:
                MyContactAdapter this$03 = (MyContactAdapter) mInstance;
                MyContactVO it2 = (MyContactVO) mData;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Code 3 checks only the adapter; the contact is passed to the delegate even if
                // null.
                this$03.getDelegate().onClickContact(it2);
                break;

            case 4:
                // Code 4 dials the given phone string, the same action as code 0 in
                // DialogClickListener.
                PhoneCallPresenter this$04 = (PhoneCallPresenter) mInstance;
                String $phone = (String) mData;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter($phone, "$phone");
                this$04.callPhone($phone);
                break;

            case 5:
                // Code 5 reverses the usual order: a Ref holding the root view comes first and the
                // fragment second.
                Ref.ObjectRef $view = (Ref.ObjectRef) mInstance;
                MessengerDialogFragment this$05 = (MessengerDialogFragment) mData;
                Intrinsics.checkNotNullParameter($view, "$view");
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                AppCompatTextView appCompatTextView2 = ((View) $view.element).findViewById(R.id.tv_messenger);
                // The text currently shown in tv_messenger is what gets passed to showMessage.
                this$05.showMessage(appCompatTextView2.getText().toString());
                break;

            case 6:
                // Code 6 expects the DistributorReportFragment and a date-set listener.
                DistributorReportFragment this$06 = (DistributorReportFragment) mInstance;
                DatePickerDialog.OnDateSetListener $dateSetListener = (DatePickerDialog.OnDateSetListener) mData;
                String str = DistributorReportFragment.agentId;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter($dateSetListener, "$dateSetListener");
                FragmentActivity activity = this$06.getActivity();
                Intrinsics.checkNotNull(activity);
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on the fragment's calendar date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, $dateSetListener, this$06.calendar.get(1), this$06.calendar.get(2), this$06.calendar.get(5));
                datePickerDialog.getDatePicker().setMinDate(this$06.startMillis);
                datePickerDialog.getDatePicker().setMaxDate(this$06.endMillis);
                datePickerDialog.show();
                break;

            default:
                // The default branch expects the ReportFragment and a date-set listener.
                ReportFragment this$07 = (ReportFragment) mInstance;
                DatePickerDialog.OnDateSetListener e = (DatePickerDialog.OnDateSetListener) mData;
                String s = ReportFragment.userId;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(e, "$dateSetListener");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this$07.requireContext(), e, this$07.calendar.get(1), this$07.calendar.get(2), this$07.calendar.get(5));
                // The selectable range comes from the fragment's getters, in epoch milliseconds.
                datePickerDialog2.getDatePicker().setMinDate(this$07.getStartDateMillis());
                datePickerDialog2.getDatePicker().setMaxDate(this$07.getEndDateMillis());
                datePickerDialog2.show();
        }
    }

    public MultiClickListener(int requestCode, Object mInstance, Object mData) {
        this.requestCode = requestCode;
        this.mInstance = mInstance;
        this.mData = mData;
    }
}
