/*
 * Shows the details of one history record, either a sale or a balance record.
 * DetailIntentFactory.newIntent stores the records in static fields and returns the intent, and
 * onCreate reads those fields to fill one of two cards: cv_one for a sale and cv_two for a balance
 * record. newIntent assigns both fields on every call, so a record left from an earlier launch
 * cannot carry over into a launch made through it.
 */
package com.welrera.merchant.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.BalanceSendReceivedVO;
import com.welrera.merchant.data.vos.SalesDataVO;

import java.util.LinkedHashMap;

import app.click.DeviceBaseActivity;
import app.click.ViewClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

public final class HistoryDetailActivity extends DeviceBaseActivity {

    public LinkedHashMap viewCache;

    /**
     * Assigned only in newIntent and read in onCreate; a null value means that kind of record is
     * not shown.
     */
    public static SalesDataVO salesData;
    public static BalanceSendReceivedVO balanceData;

    public static final class DetailIntentFactory {

        // Bit 2 of the mask drops the sales record, bit 4 drops the balance record.
        public static Intent newIntent(Context context, SalesDataVO salesDataVO, BalanceSendReceivedVO balanceSendReceivedVO, int i) {
            // Example: mask 6 drops both records, since 6 & 2 and 6 & 4 are both nonzero, so
            // onCreate fills neither card. Mask 0 keeps both arguments as they were passed, null
            // included.
            SalesDataVO sales = (i & 2) != 0 ? null : salesDataVO;
            BalanceSendReceivedVO balance = (i & 4) != 0 ? null : balanceSendReceivedVO;
            Intrinsics.checkNotNullParameter(context, "mContext");
            // Both fields are assigned on every call, so passing null also clears a record left
            // over from a previous launch.
            HistoryDetailActivity.salesData = sales;
            HistoryDetailActivity.balanceData = balance;
            return new Intent(context, HistoryDetailActivity.class);
        }
    }

    public HistoryDetailActivity() {
        viewCache = new LinkedHashMap();
    }


    static {
        new DetailIntentFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);

        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new ViewClickListener(2,this));

        // Sale record: show the sale card, hide the balance card, then fill in the sale's fields.
        if (salesData != null) {
            ((ConstraintLayout) findCachedView(R.id.cv_one)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) findCachedView(R.id.cv_two)).setVisibility(View.GONE);

            ((AppCompatTextView) findCachedView(R.id.tv_date)).setText(salesData.getCreatedTime());
            ((AppCompatTextView) findCachedView(R.id.tv_transaction)).setText(salesData.getName());
            ((AppCompatTextView) findCachedView(R.id.tv_amount)).setText(salesData.getProductItemName());
            ((AppCompatTextView) findCachedView(R.id.tv_merchant)).setText(salesData.getMerchantName());
            ((AppCompatTextView) findCachedView(R.id.tv_transaction_status)).setText(salesData.getStatusDesc());
            ((AppCompatTextView) findCachedView(R.id.tv_transaction_id)).setText(salesData.getTransactionId());
            ((AppCompatTextView) findCachedView(R.id.tv_remark)).setText(salesData.getRemark());

            // The remark was set just above; this replaces it with a dash when it is null or
            // empty, since TextUtils.isEmpty covers both cases.
            if (TextUtils.isEmpty(salesData.getRemark())) {
                ((AppCompatTextView) findCachedView(R.id.tv_remark)).setText("-");
            } else {
                ((AppCompatTextView) findCachedView(R.id.tv_remark)).setText(salesData.getRemark());
            }

            // The voucher branch runs only when the destination phone equals the empty string, and
            // then it shows the pin-code row and the voucher title. Any other value, including
            // null or a single space, takes the top-up branch, which shows the phone row instead.
            if (Intrinsics.areEqual(salesData.getDestPhone(), "") && (salesData.getDestPhone() == null || StringsKt.isBlank(salesData.getDestPhone()))) {
                ((AppCompatTextView) findCachedView(R.id.tv_pin_code)).setText(salesData.getPinCode());
                ((TextView) findCachedView(R.id.tv_title)).setText(getString(R.string.lbl_voucher_details));
                ((AppCompatTextView) findCachedView(R.id.lbl_pin_code)).setVisibility(View.VISIBLE);
                ((AppCompatTextView) findCachedView(R.id.tv_pin_code)).setVisibility(View.VISIBLE);
            } else {
                ((TextView) findCachedView(R.id.tv_title)).setText(getString(R.string.lbl_topup_details));
                ((AppCompatTextView) findCachedView(R.id.tv_phone_no)).setText(salesData.getDestPhone());
                ((AppCompatTextView) findCachedView(R.id.tv_phone_no)).setVisibility(View.VISIBLE);
                ((AppCompatTextView) findCachedView(R.id.lbl_phone_no)).setVisibility(View.VISIBLE);
            }

        }

        // This block runs after the sale block, so if both records are set, the balance card and
        // its title are what remain visible.
        if (balanceData != null) {
            ((TextView) findCachedView(R.id.tv_title)).setText(getString(R.string.lbl_details));
            ((ConstraintLayout) findCachedView(R.id.cv_one)).setVisibility(View.GONE);
            ((ConstraintLayout) findCachedView(R.id.cv_two)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) findCachedView(R.id.tv_pay_date)).setText(balanceData.getCreatedTime());
            ((AppCompatTextView) findCachedView(R.id.tv_pay_transaction_id)).setText(balanceData.getTransactionId());
            ((AppCompatTextView) findCachedView(R.id.tv_name)).setText(balanceData.getDestName());
            ((AppCompatTextView) findCachedView(R.id.tv_pay_phone)).setText(balanceData.getDestPhone());
            ((AppCompatTextView) findCachedView(R.id.tv_pay_amount)).setText(balanceData.getBalanceDesc());
            ((AppCompatTextView) findCachedView(R.id.tv_pay_status)).setText(balanceData.getStatusDesc());
            ((AppCompatTextView) findCachedView(R.id.tv_pay_remark)).setText(balanceData.getRemark());

            // An empty or null payment type is shown as a dash.
            if (TextUtils.isEmpty(balanceData.getPaymentTypeName())) {
                ((AppCompatTextView) findCachedView(R.id.tv_payment_type)).setText("-");
            } else {
                ((AppCompatTextView) findCachedView(R.id.tv_payment_type)).setText(balanceData.getPaymentTypeName());
            }

            // The same dash rule applies to the remark, replacing the raw value written a few
            // lines above.
            if (TextUtils.isEmpty(balanceData.getRemark())) {
                ((AppCompatTextView) findCachedView(R.id.tv_pay_remark)).setText("-");
            } else {
                ((AppCompatTextView) findCachedView(R.id.tv_pay_remark)).setText(balanceData.getRemark());
            }
        }
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {

    }

    /**
     * Found views are cached by id; an id with no view returns null and is looked up again on the
     * next call.
     */
    public View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            linkedHashMap.put(i, findViewById);
            return findViewById;
        }
        return null;
    }
}
