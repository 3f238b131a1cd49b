/*
 * Shows a list of balance send/receive records in a RecyclerView, one inflated
 * credit_topup_history_item row per record, and reports row taps back through a HistoryCallbacks
 * delegate. onCreateViewHolder inflates a bare row, and onBindViewHolder copies the record's text
 * fields into it and attaches a MultiClickListener with request code 0, which passes the bound
 * record to callback.onItemClick. The items list is read on every count and bind, so replacing or
 * changing it needs a matching RecyclerView notify call from whoever changes it.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.HistoryCallbacks;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.BalanceSendReceivedVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditTopUpHistoryAdapter extends RecyclerView.Adapter<CreditTopUpHistoryAdapter.CreditTopUpViewHolder> {

    /**
     * Holds the constructor's list reference as is, not a copy; it must be non-null before the
     * RecyclerView first asks for a count, since getItemCount calls size() on it directly.
     */
    public List<BalanceSendReceivedVO> items;
    /**
     * Receives every row tap through MultiClickListener code 0, which reads this field at click
     * time.
     */
    public final HistoryCallbacks callback;

    /**
     * Only the delegate is checked here, so a null delegate throws at once while a null list fails
     * only later, on the first count.
     */
    public CreditTopUpHistoryAdapter(ArrayList<BalanceSendReceivedVO> arrayList, HistoryCallbacks delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.items = arrayList;
        this.callback = delegate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CreditTopUpViewHolder creditTopUpViewHolder, int i) {
        CreditTopUpViewHolder creditTopUpViewHolder2 = creditTopUpViewHolder;
        // The position comes straight from the RecyclerView and must be below items.size() at bind
        // time, or get throws IndexOutOfBoundsException.
        BalanceSendReceivedVO balanceSendReceivedVO = items.get(i);

        AppCompatTextView tvMerchantName = creditTopUpViewHolder2.itemView.findViewById(R.id.tv_destName);
        tvMerchantName.setText(balanceSendReceivedVO.getBalanceTransferDestNameDesc());

        TextView date = creditTopUpViewHolder2.itemView.findViewById(R.id.date);
        date.setText(balanceSendReceivedVO.getCreatedTime());

        TextView balance = creditTopUpViewHolder2.itemView.findViewById(R.id.tv_balance);
        balance.setText(balanceSendReceivedVO.getBalanceDesc());

        TextView phone = creditTopUpViewHolder2.itemView.findViewById(R.id.tv_phone_no);
        phone.setText(balanceSendReceivedVO.getDestPhone());

        TextView tvPaymentType = creditTopUpViewHolder2.itemView.findViewById(R.id.tv_payment_type);
        tvPaymentType.setText(balanceSendReceivedVO.getPaymentTypeName());

        TextView status = creditTopUpViewHolder2.itemView.findViewById(R.id.tv_status);
        status.setText(balanceSendReceivedVO.getStatusDesc());

        TextView statusDetail = creditTopUpViewHolder2.itemView.findViewById(R.id.tv_status);
        // This looks up the same tv_status view as above, so the status text and its colour land
        // on one view; getColor must return a string Color.parseColor accepts, such as "#FF0000",
        // or binding throws IllegalArgumentException.
        statusDetail.setTextColor(Color.parseColor(balanceSendReceivedVO.getColor()));

        // The listener is replaced on every bind, so a recycled row reports the record it shows
        // now and not the one it held before.
        creditTopUpViewHolder2.itemView.setOnClickListener(new MultiClickListener(0, CreditTopUpHistoryAdapter.this, balanceSendReceivedVO));
    }

    @Override
    public CreditTopUpHistoryAdapter.CreditTopUpViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_topup_history_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new CreditTopUpViewHolder(itemView);
    }

    /**
     * Holds no cached views; onBindViewHolder looks each view up by id on every bind.
     */
    public final class CreditTopUpViewHolder extends RecyclerView.ViewHolder {

        public CreditTopUpViewHolder(View view) {
            super(view);
        }
    }
}
