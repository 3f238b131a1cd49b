/*
 * Shows a monthly sales report for the current month and lets the user filter it by merchant,
 * product and transaction type. onCreateView inflates the layout, points a fragment-scoped
 * ProfileViewModel back at this fragment and starts the merchant preload, whose result fills the
 * merchant and type spinners. Picking a merchant either resets the product spinner to a lone "All"
 * entry or fetches that merchant's products. requestReport builds a ReportRequest from the three
 * selections and the companion's userId and sessionId, and onReportLoaded then fills the totals
 * and the row list. userId must hold a numeric string before any request, since toLong() throws
 * NumberFormatException otherwise.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MerchantSpinnerAdapter
import app.adapter.MultiClickListener
import app.adapter.MultiClickListener2
import app.adapter.ReportItemBinder
import app.adapter.SpinnerAdapter
import app.adapter2.ListModelAdapter
import app.click.ViewClickListener
import app.dialog.InfoDialog
import app.merchant.viewmodel.MerchantListPreloadCallback
import app.merchant.viewmodel.ProductListCallback
import app.merchant.viewmodel.ProfileViewModel
import app.merchant.viewmodel.ReportCallback
import api.ApiClient
import app.callback.MerchantView
import com.google.android.material.button.MaterialButton
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.MerchantItem
import com.welrera.merchant.data.vos.MerchantTypeVO
import com.welrera.merchant.data.vos.ProductItem
import com.welrera.merchant.data.vos.ReportVO
import com.welrera.merchant.network.requests.MerchantIdRequest
import com.welrera.merchant.network.requests.ReportRequest
import com.welrera.merchant.network.responses.MerchantListPreloadResponse
import com.welrera.merchant.network.responses.ProductListByMerchantResponse
import com.welrera.merchant.network.responses.ReportResponse
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Besides being the fragment, this class receives the network results through onProductListLoaded,
 * onMerchantListPreloaded, onReportLoaded and onError, and it also receives row clicks from the
 * report adapter.
 */
class ReportFragment(): Fragment(), ListModelAdapter.OnListItemListener<Any>, MerchantView
{

    lateinit var rvReport: RecyclerView
    lateinit var reportViewModel: ProfileViewModel
    // Filled by setMonthRange with the first day of the month, keeping the calendar's current time
    // of day; endDateMillis gets the last day at that same time.
    var startDateMillis: Long = 0
    var endDateMillis: Long = 0
    lateinit var mSpinnerMerchant: Spinner
    lateinit var mSpinnerProduct: Spinner
    lateinit var mSpinnnerMechantAdapter: MerchantSpinnerAdapter
    lateinit var mSpinnerProductAdapter : SpinnerAdapter
    lateinit var mSpinnerTypeAdapter: SpinnerAdapter
    lateinit var mView : View
    // Shared with setMonthRange, which moves it, so after the first call it points at the last day
    // of the month and not at now.
    @JvmField var calendar = Calendar.getInstance()
    // Placeholder only; onError swaps in a new dialog and checks isAdded on whichever one is held,
    // so a second error is dropped while one is showing.
    var infoDialog = InfoDialog("Information","")
    // Statics shared by every instance of the fragment; the network calls below read userId and
    // sessionId directly from here.
    companion object {
        @JvmField
        var userId: String = ""
        @JvmField
        var sessionId: String = ""
        @JvmField
        var startDay: String = ""
        @JvmField
        var endDay: String = ""
        @JvmField
        var yearAndMonth: String = ""
    }

    // The product spinner always begins with an "All" entry of id 0. When data is null only that
    // entry is shown, otherwise the merchant's products follow in server order.
    override fun onProductListLoaded(response: ProductListByMerchantResponse) {
        val productList= ArrayList<ProductItem>()
        productList.add(ProductItem(0,"All"))
        response.data?.let {
            for (product in it.productList!!){
                productList.add(product)
            }
        }
        mSpinnerProductAdapter = SpinnerAdapter(requireContext(), productList,1)
        mSpinnerProduct.adapter = mSpinnerProductAdapter
    }

    // The merchant adapter is replaced only when data is present; with null data the empty adapter
    // set in onCreateView stays, so the merchant spinner stays empty.
    override fun onMerchantListPreloaded(response: MerchantListPreloadResponse) {
        val merchantList= ArrayList<MerchantItem>()
        val allItem = MerchantItem(0,"All",0,0)
        response.data?.let {
            merchantList.add(allItem)
            for (merchant in it.merchantList!!){
                merchantList.add(merchant)
            }
            mSpinnnerMechantAdapter = MerchantSpinnerAdapter(requireContext(),merchantList)
            mSpinnerMerchant.adapter = mSpinnnerMechantAdapter
        }
        // The type spinner is set only when the list is present, and requestReport needs its
        // selection, so a report request before this point is skipped.
        response.data?.transactionTypeList?.let {
            mSpinnerTypeAdapter = SpinnerAdapter(requireContext(),it,0)

            mView.findViewById<Spinner>(R.id.spinner_type).adapter = mSpinnerTypeAdapter
        }
    }

    // Goes through the fragment's current view, so it returns null once onDestroyView has run or
    // before onCreateView.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    // The three date strings are passed to the request unchanged. Choosing "All" in the merchant
    // or product spinner sends id 0 for that filter.
    fun requestReport(yearAndMonth:String,startDate:String,endDate: String) {
        // The merchant, product and type spinners hold MerchantItem, ProductItem and MerchantTypeVO
        // items. Until each has a selection the request is skipped, and the loading overlay that
        // the caller showed is hidden again.
        val skip = { mView.findViewById<View>(R.id.vpLoading).visibility = View.GONE }
        val merchant = mSpinnerMerchant.selectedItem as? MerchantItem ?: return skip()
        val selectedMerchantId = merchant.id
        val product = mSpinnerProduct.selectedItem as? ProductItem ?: return skip()
        // Product ids are widened to Long for the request; the "All" entry built with id 0 becomes
        // 0L.
        val selectedProductId = product.id!!.toLong()
        val type = mView.findViewById<Spinner>(R.id.spinner_type).selectedItem as? MerchantTypeVO ?: return skip()
        val selectedType = type.code

        val request = ReportRequest(
            userId.toLong(),
            yearAndMonth,
            startDate,
            endDate,
            selectedMerchantId,
            selectedProductId, selectedType
        )

        // The response goes to ReportCallback with reportViewModel, whose view was set to this
        // fragment in onCreateView.
        ApiClient.createApiService(false).getReportList(userId.toLong(), sessionId, request)
            .enqueue(ReportCallback(reportViewModel))
    }

    // Any exception, such as null data or a view that no longer exists, ends the update silently.
    // The steps already done stay on screen.
    override fun onReportLoaded(response: ReportResponse) {
        try {
            requireView().findViewById<View>(R.id.vpLoading).visibility = View.GONE
            val report = response.data!!

            // Only totalAmountDesc is tested: when it is empty, all three totals show "0 Ks",
            // whatever the commission and settlement texts hold.
            if (report.totalAmountDesc.isEmpty()) {
                requireView().findViewById<AppCompatTextView>(R.id.tv_total_amt).setText("0 Ks")
                requireView().findViewById<AppCompatTextView>(R.id.tv_discount_amt).setText("0 Ks")
                requireView().findViewById<AppCompatTextView>(R.id.tv_net_amt).setText("0 Ks")
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tv_total_amt)
                    .setText(report.totalAmountDesc)
                requireView().findViewById<AppCompatTextView>(R.id.tv_discount_amt)
                    .setText(report.totalCommissionAmountDesc)
                requireView().findViewById<AppCompatTextView>(R.id.tv_net_amt)
                    .setText(report.totalSettlementAmountDesc)
            }

            // A fresh adapter is built on every load, so rows from an earlier report never mix
            // with new ones. An empty list hides the RecyclerView and shows the no-result text
            // instead.
            if (report.agentSaleReportList.size > 0) {
                val adapter = ReportItemBinder(requireContext(), this)
                adapter.setItems(report.agentSaleReportList as List<Any>)
                adapter.notifyDataSetChanged()

                rvReport.adapter = adapter
                requireView().findViewById<AppCompatTextView>(R.id.tv_no_result).visibility =
                    View.GONE
                rvReport.visibility = View.VISIBLE
            } else {
                rvReport.visibility = View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_no_result).visibility =
                    View.VISIBLE
            }
        } catch (e: Exception) {

        }

    }


    fun setMonthRange(calendar: Calendar) {


        calendar[Calendar.YEAR] = calendar.get(Calendar.YEAR)
        calendar[Calendar.MONTH] = calendar.get(Calendar.MONTH)
        // Reset to the first day so that adding maxDate - 1 days below lands on the month's last
        // day.
        calendar[Calendar.DAY_OF_MONTH] = 1

        // For a 30-day month this is 30, so the add below moves the calendar forward by 29 days,
        // from day 1 to day 30.
        val maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        // The label format is two-digit day, short English month name and four-digit year, with
        // Locale.US fixing the month names.
        val startDaysributeFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        val startDateDisplay = SimpleDateFormat("dd", Locale.US)

        requireView().findViewById<TextView>(R.id.tv_start_date).text =
            startDaysributeFormat.format(calendar.time)
        startDateMillis = calendar.timeInMillis;

        // move from the first to the last day of the month
        calendar.add(Calendar.DAY_OF_MONTH, maxDate - 1)


        requireView().findViewById<TextView>(R.id.tv_end_date).text =
            startDaysributeFormat.format(calendar.time)

        endDateMillis = calendar.timeInMillis

    }

    // A 500 code is shown as the no-connection string. Every other code shows the server's message
    // as it arrives.
    override fun onError(code: Int, message: String) {
        var errMessage = message
        if (code == 500) {
            errMessage = getString(R.string.str_no_connection)

        }

        try {
            if (!infoDialog.isAdded()) {
                val title = getString(R.string.str_warning)

                infoDialog = InfoDialog(title, errMessage)
                infoDialog.show(
                    parentFragmentManager,
                    "Dialog"
                )
                // The dialog cannot be dismissed by back or by an outside tap; it must be closed
                // from its own buttons.
                infoDialog.setCancelable(false)

            }
        } catch (e: Exception) {

        }
    }

    // A session expiry leaves the screen unchanged.
    override fun onSessionExpired(message: String) {

    }

    // Runs after onCreateView, so the spinner fields used here are already set. setMonthRange
    // writes the start and end labels through requireView.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setMonthRange(calendar)
        mSpinnerMerchant.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the "All" merchant added first in onMerchantListPreloaded. It
                // resets the products locally, with no network call. Setting an adapter selects
                // position 0, so this branch also runs once after the preload.
                if(position==0){
                    val productList= ArrayList<ProductItem>()
                    productList.add(ProductItem(0,"All"))
                    mSpinnerProductAdapter = SpinnerAdapter(activity!!, productList,1)
                    mSpinnerProduct.adapter = mSpinnerProductAdapter
                }
                else {
                    // Any other position fetches that merchant's products, and the result comes
                    // back through onProductListLoaded to replace the product spinner.
                    val merchantItem = mSpinnnerMechantAdapter.getItem(position)!!
                    val merchantId = merchantItem.id
                    val request = MerchantIdRequest(merchantId)
                    ApiClient.getApiService().getProductListByMerchant(ReportFragment.userId.toLong(), sessionId, request)
                        .enqueue(
                            ProductListCallback(
                                reportViewModel))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    // The month label uses the device's current month, written as the full English month name and
    // the year.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_report,
            container,
            false
        )
        mView = view
        val cal = Calendar.getInstance()


        val monthYearFormatM = SimpleDateFormat("MMMM yyyy", Locale.US)
        view.findViewById<TextView>(R.id.tv_MonthYear).setText(monthYearFormatM.format(cal.time))
        val monthYearFormatS = SimpleDateFormat("yyyy-MM", Locale.US)
        val monthYearDemo = monthYearFormatS.format(cal.time)

        mSpinnerMerchant = view.findViewById(R.id.spinner_merchant)
        mSpinnerProduct = view.findViewById(R.id.spinner_product)


        val fromDate = view.findViewById<TextView>(R.id.tv_start_date)
        val fromDateListener =
            RequestDateListener(
                this,
                fromDate, 1
            )
        // The start and end date labels each get a click wrapper that holds this fragment and a
        // date listener bound to that label.
        fromDate.setOnClickListener(MultiClickListener(7, this@ReportFragment, fromDateListener))
        val toDate = view.findViewById<TextView>(R.id.tv_end_date)
        val toDateListener =
            ReportDateListener(
                this,
                toDate, 1
            )

        toDate.setOnClickListener(MultiClickListener2(7, this@ReportFragment, toDateListener))


        // Scoped to this fragment. Setting view before the preload call is what lets the later
        // callbacks reach this fragment.
        reportViewModel =
            ViewModelProvider(this)[ProfileViewModel::class.java]
        reportViewModel.view = this

        // The preload result fills the merchant and type spinners; until it arrives requestReport
        // skips the request.
        ApiClient.getApiService().getPreloadMerchantList(ReportFragment.userId.toLong(), sessionId)
            .enqueue(
                MerchantListPreloadCallback(
                    reportViewModel))

        rvReport = view.findViewById(R.id.rv_report_list)
        rvReport.layoutManager = LinearLayoutManager(requireContext())

        view.findViewById<TextView>(R.id.tv_MonthYear)
            .setOnClickListener(ActionClickListener2(3,
                this@ReportFragment
            ))

        view.findViewById<AppCompatImageView>(R.id.ib_search).setOnClickListener(
            ViewClickListener(27,
                this@ReportFragment
            ))


        view.findViewById<MaterialButton>(R.id.bt_search).setOnClickListener(FragmentClickListener(3, this@ReportFragment))

            // Initialised empty so the lateinit field exists before the preload result arrives and
            // replaces it.
            mSpinnnerMechantAdapter = MerchantSpinnerAdapter(requireContext(),ArrayList())

        return view
    }

    // Clicks on report rows are accepted and ignored.
    override fun onListItemClick(view: View, item: Any?) {

    }

    // Only the base cleanup runs. The lateinit view fields keep pointing at the old views until
    // the next onCreateView.
    override fun onDestroyView() {
        super.onDestroyView()
    }



}
