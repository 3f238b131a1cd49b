/*
 * Shows sales records as RecyclerView rows. Each SalesViewHolder looks up its eight text views
 * once. onBindViewHolder fills them from a SalesDataVO, chooses between a phone-or-PIN line and an
 * account-code and invoice pair, colors the status text with the record's color, and attaches a
 * DialogClickListener for the row. setSalesHistory clears and refills the list object the
 * constructor received, then redraws.
 */
package app.adapter;

import kotlin.text.StringsKt;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.R;
import app.delegate.BillPaymentListener;
import app.dialog.PrintConfirmationDialog;
import com.welrera.merchant.data.vos.PrintingVO;
import com.welrera.merchant.data.vos.SalesDataVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SalesHistoryAdapter extends RecyclerView.Adapter {

    public final BillPaymentListener callback;
    /**
     * Kept as given, not copied: the constructor's list is the one that setSalesHistory clears and
     * refills.
     */
    public List<SalesDataVO> salesItems;
    public BillPaymentListener listener;

    public SalesHistoryAdapter(Fragment fragment, BillPaymentListener callback, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.callback = callback;
        salesItems = arrayList;
        listener = callback;
    }

    @Override
    public final int getItemCount() {
        return salesItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_item_history, parent, false);
        BillPaymentListener printListener = listener;
        PrintingVO printingVO = new PrintingVO(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
        new PrintConfirmationDialog(printListener, printingVO, "Print Confirmation", "", "", "", false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new SalesViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SalesViewHolder viewHolder2 = (SalesViewHolder) viewHolder;
        SalesDataVO billSalesReportVO = salesItems.get(i);
        viewHolder2.billName.setText(billSalesReportVO.getName());
        viewHolder2.billAmount.setText(billSalesReportVO.getProductItemName());
        viewHolder2.billPeriod.setText(billSalesReportVO.getCreatedTime());
        viewHolder2.billNumber.setText(billSalesReportVO.getMerchantName());
        viewHolder2.statusText.setText(billSalesReportVO.getStatusDesc());
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        viewHolder2.statusText.setTextColor(Color.parseColor(billSalesReportVO.getColor()));

        // In effect an empty destPhone shows the PIN code, because "" is always blank. Any other
        // value, null included, goes to the else branch and is shown as the phone.
        if (Intrinsics.areEqual(billSalesReportVO.getDestPhone(), "")) {
            String destPhone = billSalesReportVO.getDestPhone();
            if (destPhone == null || StringsKt.isBlank(destPhone))
                viewHolder2.typeText.setText(billSalesReportVO.getPinCode());
            else
                viewHolder2.typeText.setText(billSalesReportVO.getDestPhone());

        } else {
            viewHolder2.typeText.setText(billSalesReportVO.getDestPhone());
        }
        // A non-empty account code shows the account and invoice views. typeText becomes
        // INVISIBLE, so it keeps its space. Otherwise invoiceId becomes GONE and frees its space.
        // A null code counts as non-empty here.
        if (!Intrinsics.areEqual(billSalesReportVO.getAccountCode(), "")) {
            viewHolder2.typeText.setVisibility(View.INVISIBLE);
            viewHolder2.accountCode.setVisibility(View.VISIBLE);
            viewHolder2.invoiceId.setVisibility(View.VISIBLE);
            viewHolder2.accountCode.setText(billSalesReportVO.getAccountCode());
            viewHolder2.invoiceId.setText(billSalesReportVO.getInvoiceId());
        } else {
            viewHolder2.typeText.setVisibility(View.VISIBLE);
            viewHolder2.accountCode.setVisibility(View.INVISIBLE);
            viewHolder2.invoiceId.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so that the click refers to the record now in this
        // reused holder.
        viewHolder2.itemView.setOnClickListener(new DialogClickListener(1,this, billSalesReportVO));
    }

    /**
     * If the adapter's own list is passed in, clear runs first and leaves the list empty.
     */
    public final void setSalesHistory(List<SalesDataVO> salesHistory) {
        Intrinsics.checkNotNullParameter(salesHistory, "salesHistory");
        salesItems.clear();
        salesItems.addAll(salesHistory);
        notifyDataSetChanged();
    }

    /**
     * Each lookup throws NullPointerException through the Kotlin check if the row layout lacks
     * that id.
     */
    public final class SalesViewHolder extends RecyclerView.ViewHolder {

        public TextView billName;
        public TextView billAmount;
        public TextView billPeriod;
        public TextView billNumber;
        public TextView typeText;
        public TextView accountCode;
        public TextView invoiceId;
        public TextView statusText;

        public SalesViewHolder(View view){
            super(view);
            View view2 = view.findViewById(R.id.bill_name);
            Intrinsics.checkNotNullExpressionValue(view2, "view.findViewById(R.id.bill_name)");
            billName = (TextView) view2;
            View view3 = view.findViewById(R.id.bill_amount);
            Intrinsics.checkNotNullExpressionValue(view3, "view.findViewById(R.id.bill_amount)");
            billAmount = (TextView) view3;
            View view4 = view.findViewById(R.id.bill_period);
            Intrinsics.checkNotNullExpressionValue(view4, "view.findViewById(R.id.bill_period)");
            billPeriod = (TextView) view4;
            View view5 = view.findViewById(R.id.tv_type);
            Intrinsics.checkNotNullExpressionValue(view5, "view.findViewById(R.id.tv_type)");
            typeText = (TextView) view5;
            View view6 = view.findViewById(R.id.tvStatus);
            Intrinsics.checkNotNullExpressionValue(view6, "view.findViewById(R.id.tvStatus)");
            statusText = (TextView) view6;
            View view7 = view.findViewById(R.id.bill_no);
            Intrinsics.checkNotNullExpressionValue(view7, "view.findViewById(R.id.bill_no)");
            billNumber = (TextView) view7;
            View view8 = view.findViewById(R.id.tv_account_code);
            Intrinsics.checkNotNullExpressionValue(view8, "view.findViewById(R.id.tv_account_code)");
            accountCode = (TextView) view8;
            View view9 = view.findViewById(R.id.tv_invoice_id);
            Intrinsics.checkNotNullExpressionValue(view9, "view.findViewById(R.id.tv_invoice_id)");
            invoiceId = (TextView) view9;
        }
    }
}
