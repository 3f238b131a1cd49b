/*
 * Each receipt print comes with a forceClosable flag passed to the host.
 */
package app.delegate;

import com.welrera.merchant.data.vos.PrintingVO;
import com.welrera.merchant.data.vos.SalesDataVO;

/**
 * Host of the sales and top-up screens: prints receipts and opens a sale's details.
 */
public interface BillPaymentListener {
    void printReceipt(PrintingVO printing, boolean forceClosable);

    void onSalesData(SalesDataVO salesData);
}
