/*
 * Shows a merchant's sales list in pages with pull-to-refresh, using a single requestPage counter
 * that is both the page to request and, when it equals 1, the sign that a response replaces the
 * list. onCreateView requests page 1 through SalesHistoryViewModel and installs a scroll listener
 * that loads the next page when the last row is visible. That listener checks
 * SalesHistoryFragment's counters together with this fragment's currentPage and totalPages.
 * showSalesHistory replaces or appends adapter rows and advances requestPage, and showError shows
 * a warning with a retry button. The companion object holds the merchant, token and filters,
 * shared by all instances and by SalesSearchHelper.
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
import app.adapter.SalesHistoryAdapter
import app.click.UpgradeCallbacks
import app.click.ViewClickListener
import app.config.AppConstants
import app.dialog.InfoDialog
import app.merchant.viewmodel.SalesHistoryViewModel
import app.delegate.BillPaymentListener
import app.callback.SalesHistoryView
import com.google.android.material.button.MaterialButton
import com.welrera.merchant.R
import com.welrera.merchant.data.vos.ErrorVO
import com.welrera.merchant.data.vos.SalesDataVO
import com.welrera.merchant.data.vos.SalesVO
import com.welrera.merchant.network.requests.SalesrHistoryRequest
import java.io.IOException

class SalesListFragment : Fragment(), SalesHistoryView {


    var viewModel: SalesHistoryViewModel? = null
    lateinit var delegate: BillPaymentListener
    private lateinit var pagingLoading : ProgressBar
    /**
     * A placeholder that reports not added, so the first showWarning call replaces it with a real
     * dialog.
     */
    private var infoDialog= InfoDialog("Information","")
    companion object {
        // The page the next request asks for; it starts at 1 and advances only when a response
        // with rows arrives.
        var requestPage = 1
        // merchantId must hold a numeric string before any load, because toLong throws
        // NumberFormatException otherwise.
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
     * Taken from the last response; the scroll listener stops loading once currentPage reaches
     * totalPages.
     */
    private var currentPage=1
    private var totalPages=1
    private val viewCache = mutableMapOf<Int, View>()

    // Looks the id up in the fragment's root view and caches the result
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T? {
        var cached = viewCache[id]
        if (cached == null) {
            // Returns null without caching while no view exists, so a call made after onCreateView
            // still succeeds.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached as T
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host implements BillPaymentListener, which
        // onCreateView then passes to the adapter.
        delegate = context as BillPaymentListener
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.sales_lists_fragment, container, false)
        viewModel = ViewModelProvider(this).get(SalesHistoryViewModel::class.java)
        viewModel!!.view = this@SalesListFragment
        val currentDelegate: BillPaymentListener = delegate
        salesAdapter= SalesHistoryAdapter(this@SalesListFragment,currentDelegate, arrayListOf<SalesDataVO>())
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).layoutManager =LinearLayoutManager(activity!!)
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).adapter = salesAdapter
        pagingLoading =view.findViewById(R.id.paging_loading)
        sharedViewModel=viewModel
        // Every new view restarts at page one, so the first response replaces the adapter's rows.
        requestPage = 1
        val request = SalesrHistoryRequest(merchantId,keyword, fromDate,toDate,0, requestPage)
        viewModel!!.loadSalesHistory(merchantId.toLong(), authToken, request)
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh_layout)
        swipeRefreshLayout.setOnRefreshListener(UpgradeCallbacks(this))
        swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
        view.findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener(ViewClickListener(28,this))
        view.findViewById<RecyclerView>(R.id.rvSalesHistory).addOnScrollListener(SalesListPagingListener(view, this))
        return view
    }
    class SalesListPagingListener(
        private val view: View,
        private val fragment: SalesListFragment
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val layoutManager = view.findViewById<RecyclerView>(R.id.rvSalesHistory).layoutManager as LinearLayoutManager
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            val totalItemCount = layoutManager.itemCount

            // Paging is gated by the counters kept in SalesHistoryFragment
            if (lastVisibleItem + 1 == totalItemCount && SalesHistoryFragment.requestPage >= SalesHistoryFragment.pageCount) {
                // This raises SalesHistoryFragment's requestPage, not this fragment's; the page
                // loaded below comes from this fragment's own requestPage, which showSalesHistory
                // advances.
                if (SalesHistoryFragment.requestPage == SalesHistoryFragment.pageCount) SalesHistoryFragment.requestPage++

                if (fragment.currentPage < fragment.totalPages && fragment.pagingLoading.visibility != View.VISIBLE) {
                    fragment.loadSalesPage(keyword)
                    // Showing the spinner before the response lets the visibility check above
                    // block duplicate loads.
                    fragment.pagingLoading.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * Reads merchant, token, dates and requestPage from the companion, but takes the keyword from
     * the argument.
     */
    fun loadSalesPage(keyword: String) {
        val request = SalesrHistoryRequest(
            merchantId, keyword, fromDate, toDate, 0, requestPage
        )
        viewModel!!.loadSalesHistory(merchantId.toLong(), authToken, request)
    }

    override fun showSalesHistory(statusMessage: String, salesData: SalesVO) {
        pagingLoading.visibility = View.GONE
        // Stored before the empty check, so even an empty page updates the limits the scroll
        // listener uses.
        currentPage = salesData.currentPage
        totalPages = salesData.totalPages
        if (salesData.saleHistory.size > 0) {
            if (requestPage == 1) {
                salesAdapter.setSalesHistory(salesData.saleHistory)
            } else {
                // Later pages are appended straight into the adapter's salesItems before it is
                // told to redraw.
                salesAdapter.salesItems.addAll(salesData.saleHistory)
                salesAdapter.notifyDataSetChanged()
            }

            // Example: page 1 arrives while requestPage is 1, replaces the rows and raises the
            // counter to 2; the next scroll-triggered load asks for page 2, and its rows are
            // appended. An empty page leaves the counter unchanged, so the next load repeats that
            // page.
            requestPage++
            swipeRefreshLayout.isRefreshing = false
            updateStateViews(isEmpty = false, showRetry = false)

        } else {
            // An empty first page clears the list; an empty later page keeps the rows already shown.
            if (requestPage == 1) salesAdapter.setSalesHistory(arrayListOf())
            swipeRefreshLayout.isRefreshing = false

            updateStateViews(isEmpty = requestPage == 1, showRetry = false)
        }
    }

    override fun showError(status: Int, message: String) {
        pagingLoading.visibility = View.GONE

        try {
            // Status 500 shows the localized no-connection text, and any other status shows the
            // server message. Both cases then show the empty view and the retry button.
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
     * Hides the full-screen loading view and the paging spinner, then toggles the empty view and
     * the retry button; null-safe calls skip any id the layout lacks.
     */
    private fun updateStateViews(isEmpty: Boolean, showRetry: Boolean) {
        findCachedView<View>(R.id.svpLoading)?.visibility = View.GONE
        pagingLoading.visibility = View.GONE
        findCachedView<View>(R.id.svpEmpty)?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        findCachedView<View>(R.id.btnTryAgain)?.visibility = if (showRetry) View.VISIBLE else View.GONE
    }
    private fun showWarning(warning: String) {
        try{
            // Skips a new dialog while the current one reports isAdded, keeping to one warning at a
            // time.
            if (!infoDialog.isAdded) {
                val str_warning= this.getString(R.string.str_warning)
                infoDialog = InfoDialog(str_warning, (warning))
                infoDialog.show(parentFragmentManager, "Dialog")
                infoDialog.isCancelable = false
            }
        }
        catch (e: Exception){}
    }

    override fun onSessionExpired(message: String) {
        // The fragment must be attached, because activity!! throws otherwise.
        AppConstants.showMessage(activity!!, message)
    }

    /**
     * Field errors are ignored here; no dialog is shown and the state views stay as they are.
     */
    override fun showFieldError(errorVO: ErrorVO) {
    }
    object SalesSearchHelper {
        /**
         * Saves the filters for later page loads and resets requestPage to 1, so the response
         * replaces the list. sharedViewModel must have been set by an earlier onCreateView, or
         * `!!` throws.
         */
        fun search(keyword: String, fromDate: String, toDate: String) {
            SalesListFragment.keyword = keyword
            SalesListFragment.fromDate = fromDate
            SalesListFragment.toDate = toDate
            SalesListFragment.requestPage = 1
            val request = SalesrHistoryRequest(
                SalesHistoryFragment.merchantId, keyword, fromDate, toDate, 0, SalesListFragment.requestPage
            )
            sharedViewModel!!.loadSalesHistory(
                SalesListFragment.merchantId.toLong(), SalesListFragment.authToken, request
            )
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the destroyed hierarchy, so clearing them makes the next view
        // look its ids up afresh.
        viewCache.clear()
    }

}
