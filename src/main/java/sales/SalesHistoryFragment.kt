/*
 * Shows a merchant's sales history as a paged, pull-to-refresh list that SalesHistoryViewModel
 * loads and reports back through the SalesHistoryView callbacks. onCreateView resets the paging
 * counters, asks the view model for the first page and attaches a scroll listener that requests
 * the next page once the last row is visible. showSalesHistory replaces or extends the rows and
 * advances pageCount, while showError, showFieldError and onSessionExpired show dialogs or
 * messages and switch the empty and retry views. Merchant, token and filters live in the companion
 * object and are shared across instances, so HistorySearchHelper can start a filtered reload
 * through the view model of the most recently created view.
 */
package sales

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.CallbackDispatcher
import app.adapter.SalesHistoryAdapter
import app.config.AppConstants
import app.dialog.ForceUpdateDialog
import app.dialog.InfoDialog
import app.merchant.viewmodel.SalesHistoryViewModel
import app.delegate.BillPaymentListener
import app.profile.ButtonClickListener
import app.callback.SalesHistoryView
import com.google.android.material.button.MaterialButton
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.ErrorVO
import com.welrera.merchant.data.vos.SalesDataVO
import com.welrera.merchant.data.vos.SalesVO
import com.welrera.merchant.network.requests.SalesrHistoryRequest
import java.io.IOException

class SalesHistoryFragment : Fragment(), SalesHistoryView {


    /**
     * Assigned in onCreateView and copied to sharedViewModel, so every `!!` use of it depends on
     * onCreateView having run.
     */
    var viewModel: SalesHistoryViewModel? = null
    lateinit var delegate: BillPaymentListener
    private lateinit var pagingLoading : ProgressBar
    /**
     * This placeholder is never shown; because it reports not added, the first showWarning call
     * replaces it with a real dialog.
     */
    private var infoDialog= InfoDialog("Information","")
    companion object {
        // requestPage starts one ahead of pageCount; showSalesHistory treats requestPage == 2 as the
        // first page.
        var requestPage = 2
        // The page number the next request asks for; it advances only when a page that has rows
        // arrives.
        var pageCount = 1
        // Shared by every instance and by HistorySearchHelper; merchantId must hold a numeric
        // string before any load, because toLong throws NumberFormatException otherwise.
        var merchantId=""
        var authToken=""
        var keyword=""
        var fromDate=""
        var toDate=""

            lateinit var salesAdapter: SalesHistoryAdapter
        var sharedViewModel: SalesHistoryViewModel? = null
    }
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Rows shown so far; the first page replaces this list and later pages are appended to it.
     */
    var salesList: MutableList<SalesDataVO> = mutableListOf()
    lateinit var forceUpdateDialog: ForceUpdateDialog
    private val viewCache = mutableMapOf<Int, View>()

    // Looks the id up in the fragment's root view and caches the result
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T? {
        var cached = viewCache[id]
        if (cached == null) {
            // Returns null without caching while no view exists, so a call made after onCreateView
            // still finds the view.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached as T
    }

    /**
     * Both come from the last response and stop the scroll listener from loading once the last
     * page has arrived.
     */
    private var currentPage=1
    private var totalPages=1


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host implements BillPaymentListener; onCreateView
        // can read delegate because onAttach runs first.
        delegate = context as BillPaymentListener
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.sales_lists_fragment, container, false)
        viewModel = ViewModelProvider(this).get(SalesHistoryViewModel::class.java)
        viewModel!!.view = this
        val currentDelegate: BillPaymentListener = delegate
        salesAdapter= SalesHistoryAdapter(this@SalesHistoryFragment,currentDelegate, arrayListOf<SalesDataVO>())
        pagingLoading = view.findViewById(R.id.paging_loading)
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).layoutManager =LinearLayoutManager(activity!!)
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).adapter = salesAdapter
        sharedViewModel=viewModel

        // Each new view starts from page one: page 1 is requested now, and requestPage 2 makes the
        // response replace the list.
        pageCount = 1
        requestPage = 2
        val request = SalesrHistoryRequest(merchantId,keyword, fromDate,toDate,1, pageCount)
        viewModel!!.loadSalesHistory(merchantId.toLong(), authToken, request)
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh_layout)
        swipeRefreshLayout.setOnRefreshListener(CallbackDispatcher(3,this))
        swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        view.findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener(
                ButtonClickListener(4,
                this
            )
        )
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).addOnScrollListener(HistoryPagingListener(view, this@SalesHistoryFragment))
        return view
    }

    class HistoryPagingListener(
        private val view: View,
        private val fragment: SalesHistoryFragment
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = view.findViewById<RecyclerView>(R.id.rvSalesHistory).layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            // Example: after the first page, pageCount is 2 and requestPage is 2; reaching the
            // bottom raises requestPage to 3 and requests page 2, whose rows are appended and
            // raise pageCount to 3. While that request is pending, requestPage exceeds pageCount,
            // so further scrolls do not raise it again.
            if (lastVisibleItem + 1 == totalItemCount && requestPage >= pageCount) {
                if (requestPage == pageCount) requestPage++

                if (fragment.currentPage < fragment.totalPages && fragment.pagingLoading.visibility != View.VISIBLE) {
                    // loadSalesPage requests pageCount, which showSalesHistory has already advanced
                    // past the page shown.
                    fragment.loadSalesPage(keyword)
                    // The spinner is shown before the response arrives, and the visibility check
                    // above then blocks duplicate requests.
                    fragment.pagingLoading.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Uses the companion's merchant, token, dates and pageCount, but takes the keyword from the
     * argument.
     */
    fun loadSalesPage(keyword: String) {
        val request = SalesrHistoryRequest(
            merchantId, keyword, fromDate, toDate, 1, pageCount
        )
        viewModel!!.loadSalesHistory(merchantId.toLong(), authToken, request)
    }

    override fun showSalesHistory(statusMessage: String, salesData: SalesVO) {
        pagingLoading.visibility = View.GONE

        // These are stored before the empty check, so an empty response still updates the limits
        // the scroll listener compares.
        currentPage = salesData.currentPage
        totalPages = salesData.totalPages
        if(salesData.saleHistory.size>0){
            if (requestPage == 2) {

                salesList=salesData.saleHistory
                salesAdapter.setSalesHistory(salesList)
            } else {
                salesList.addAll(salesData.saleHistory)
                salesAdapter.notifyDataSetChanged()
            }
            // Advanced only when rows arrive, so an empty later page leaves pageCount unchanged
            // and the next load asks for the same page again.
            pageCount++
            swipeRefreshLayout.isRefreshing = false
            updateStateViews(isEmpty = false, showRetry = false)
        } else {
            // An empty first page clears the list; an empty later page keeps the rows already shown.
            if (requestPage == 2) salesAdapter.setSalesHistory(arrayListOf())
            swipeRefreshLayout.isRefreshing = false

            updateStateViews(isEmpty = requestPage == 2, showRetry = false)
        }
    }

    override fun showError(status: Int, message: String) {
        pagingLoading.visibility = View.GONE

        try {
            // Status 500 shows the localized no-connection text and any other status shows the
            // message as given; either way the empty view and the retry button appear.
            val msg = if (status == 500) getString(R.string.str_no_connection) else message
            showWarning(msg)
            updateStateViews(isEmpty = true, showRetry = true)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Hides both the paging spinner and the full-screen loading view, then toggles the empty view
     * and the retry button; the null-safe calls skip any id the layout lacks.
     */
    private fun updateStateViews(isEmpty: Boolean, showRetry: Boolean) {
        pagingLoading.visibility = View.GONE
        findCachedView<View>(R.id.svpLoading)?.visibility = View.GONE
        findCachedView<View>(R.id.svpEmpty)?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        findCachedView<View>(R.id.btnTryAgain)?.visibility = if (showRetry) View.VISIBLE else View.GONE
    }
    private fun showWarning(warning: String) {
        try{
            // While a warning dialog is still added, later warnings are dropped; any exception
            // raised while showing it is swallowed.
            if (!infoDialog.isAdded) {
                val str_warning= this.getString(R.string.str_warning)
                infoDialog = InfoDialog(str_warning, (warning))
                infoDialog.show(parentFragmentManager, "Dialog")
                infoDialog.isCancelable = false
            }
        }
        catch (e: Exception){}
    }

    object HistorySearchHelper {
        /**
         * Stores the filters for later page loads and resets both counters, so the response
         * replaces the list. sharedViewModel must have been set by an earlier onCreateView, or
         * `!!` throws.
         */
        fun search(keyword: String, fromDate: String, toDate: String) {
            SalesHistoryFragment.keyword = keyword
            SalesHistoryFragment.fromDate = fromDate
            SalesHistoryFragment.toDate = toDate
            pageCount = 1
            requestPage = 2
            val request = SalesrHistoryRequest(
                SalesHistoryFragment.merchantId, keyword, fromDate, toDate, 1, SalesHistoryFragment.pageCount
            )
            sharedViewModel!!.loadSalesHistory(
                SalesHistoryFragment.merchantId.toLong(), SalesHistoryFragment.authToken, request
            )
        }
    }

    override fun onSessionExpired(message: String) {
        pagingLoading.visibility = View.GONE

        // The fragment must be attached, because activity!! throws otherwise.
        AppConstants.showMessage(activity!!, message)
    }

    override fun showFieldError(errorVO: ErrorVO) {
        pagingLoading.visibility = View.GONE
        // A fresh dialog is shown unless the one shown before is still added.
        try{
            // The isInitialized check covers the first call, since reading the lateinit field
            // before it is assigned would throw.
            if (!::forceUpdateDialog.isInitialized || !forceUpdateDialog.isAdded) {
                forceUpdateDialog = ForceUpdateDialog(errorVO)
                forceUpdateDialog.show(parentFragmentManager, "Dialog")
                forceUpdateDialog.isCancelable = false
            }
        }
        catch (e: Exception){}

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so they are dropped and the next view's
        // ids are looked up again.
        viewCache.clear()
    }

}
