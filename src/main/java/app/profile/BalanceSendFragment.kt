/*
 * Shows a paged, pull-to-refresh list of sent balance history, filling a CreditTopUpHistoryAdapter
 * from BalanceSendHistoryViewModel. onCreateView creates the view model, sets its view to this
 * fragment, adds the scroll listener and requests page 1. Replies arrive in
 * showBalanceSendHistory, showError or onSessionExpired. Filter, paging counters, viewModel and
 * adapter are companion fields shared by search() and every instance, so a view must have been
 * created before search() runs. Rows can also be tapped through two callbacks: onItemClick opens a
 * detail screen, and onModelItemClick shows a toast.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CreditTopUpHistoryAdapter
import app.adapter2.CachedViewFragment
import app.adapter2.ModelAdapter
import app.callback.HistoryCallbacks
import app.config.AppConstants
import app.dialog.InfoDialog
import app.merchant.viewmodel.BalanceSendHistoryViewModel
import app.callback.BalanceSendView
import com.google.android.material.button.MaterialButton
import com.welrera.merchant.R
import com.welrera.merchant.activities.HistoryDetailActivity
import com.welrera.merchant.activities.HistoryDetailActivity.DetailIntentFactory
import com.welrera.merchant.data.vos.BalanceSendHistoryVO
import com.welrera.merchant.data.vos.BalanceSendReceivedVO
import com.welrera.merchant.data.vos.CreditTopUpVO
import com.welrera.merchant.network.requests.BalanceSendRequest
import java.io.IOException

class BalanceSendFragment : CachedViewFragment(), BalanceSendView, HistoryCallbacks,
    ModelAdapter.OnItemClickListener<CreditTopUpVO> {

    companion object SendSearch {

        /**
         * Advanced only when a non-empty page arrives. Errors and empty replies leave it where it
         * was, and the scroll guard compares against it.
         */
        var pageToLoad = 1

        /**
         * Guard for scroll-triggered loads: a next-page request is only made while this equals
         * pageToLoad, and it is raised when they meet.
         */
        var lastPageRequested: Int = 2;

        /**
         * loadHistory and search convert this with toLong(), which throws unless it holds a
         * number.
         */
        var userId = ""
        var authToken = ""

        /**
         * search() uses this with !!, so it throws until some fragment's onCreateView has stored a
         * view model here.
         */
        var viewModel: BalanceSendHistoryViewModel? = null

        lateinit var historyAdapter: CreditTopUpHistoryAdapter

        /**
         * Kept across refreshes and next-page loads; only search() changes the filter and dates.
         */
        var filterType = AppConstants.FILTER_ALL
        var fromDate = ""
        var toDate = ""

        /**
         * Stores the new filter and dates, and sets pageToLoad to 1 and lastPageRequested to 2
         * before fetching. The reply then replaces the list, and the scroll guard is armed again
         * when pageToLoad reaches 2.
         */
        fun search(filterType: String, fromDate: String, toDate: String) {
            this.fromDate = fromDate
            this.toDate = toDate
            this.pageToLoad = 1
            this.lastPageRequested = 2
            this.filterType = filterType
            val request = BalanceSendRequest(
                userId,
                filterType, fromDate, toDate, pageToLoad
            )
            viewModel!!.fetchBalanceSendHistory(userId.toLong(), authToken, request)
        }
    }


    var infoDialog = InfoDialog("Information", "")
    /**
     * Taken from every reply. Scroll loading stops once currentPage is no longer below totalPages.
     */
    var currentPage = 1
    var totalPages = 1
    lateinit var pagingLoading: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * For page 1, the rows are cleared and refilled; later pages are appended, then pageToLoad is
     * raised. Example: if pages 1 and 2 return 10 rows each, the adapter holds 20 and pageToLoad
     * is 3. Views are reached with view?, so a reply after the view is destroyed skips the refresh
     * indicator.
     */
    override fun showBalanceSendHistory(fileName: String, response: BalanceSendHistoryVO) {
        pagingLoading.visibility = View.GONE
        currentPage = response.currentPage
        totalPages = response.totalPages

        if (response.agentDepositInfoList.size > 0) {
            if (pageToLoad == 1) {
                val balanceSendReceivedDataList = response.agentDepositInfoList

                historyAdapter.items.clear()
                historyAdapter.items.addAll(balanceSendReceivedDataList)
                historyAdapter.notifyDataSetChanged()
            } else {
                val balanceSendReceivedDataList = response.agentDepositInfoList

                historyAdapter.items.addAll(balanceSendReceivedDataList)
                historyAdapter.notifyDataSetChanged()
            }
            pageToLoad++
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
            setEmptyState(false, false)
        } else {
            // When page 1 comes back empty, the old rows are cleared.
            if (pageToLoad == 1) {
                historyAdapter.items.clear()
                historyAdapter.notifyDataSetChanged()
            }
            view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)?.isRefreshing = false
            // The empty view shows only if no rows remain, so an empty later page keeps earlier
            // pages on screen.
            setEmptyState(historyAdapter.items.isEmpty(), false)
        }
    }

    /**
     * The dialog is shown first, then the empty view and try-again button. Retrying reloads the
     * same pageToLoad.
     */
    override fun showError(httpMessage: String) {
        pagingLoading.visibility = View.GONE
        try {
            showErrorDialog(httpMessage)
            setEmptyState(true, true)

        } catch (ioException: IOException) {
            ioException.printStackTrace()
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()
        }
    }

    /**
     * Hides the paging spinner and shows the message through AppConstants.displayMessage; rows and
     * empty state are left untouched.
     */
    override fun onSessionExpired(message: String) {
        pagingLoading.visibility = View.GONE
        AppConstants.displayMessage(getActivity()!!, message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_balance_transfer, container, false)

        // Stored in the companion, so search() reaches the view model of the most recently created
        // fragment.
        viewModel = ViewModelProvider(this).get(BalanceSendHistoryViewModel::class.java)
        viewModel!!.view = this

        val balanceSendReceivedDataList = arrayListOf<BalanceSendReceivedVO>()

        historyAdapter = CreditTopUpHistoryAdapter(balanceSendReceivedDataList, this)
        view.findViewById<RecyclerView>(R.id.rvTransferHistory).layoutManager =
            LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rvTransferHistory).adapter = historyAdapter

        pagingLoading = view.findViewById(R.id.paging_loading)
        pagingLoading.visibility = View.GONE

        // Hides the empty view and button and shows the full-screen loader until setEmptyState
        // hides it again on the reply.
        view.findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener {
            setEmptyState(false, false)
            view.findViewById<View>(R.id.svpLoading).visibility = View.VISIBLE
            loadHistory()
        }

        // Setting pageToLoad to 1 makes the reply replace the rows. Resetting lastPageRequested
        // re-arms the scroll guard.
        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // A refresh reloads the list from page 1.
            view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
            pageToLoad = 1
            lastPageRequested = 2
            loadHistory()
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        view.findViewById<RecyclerView>(R.id.rvTransferHistory)
            .addOnScrollListener(PagingScrollListener(view, this))

        // Cleared here because the counters outlive earlier instances in the companion.
        pageToLoad = 1
        lastPageRequested = 2
        loadHistory()

        return view
    }

    override fun onItemClick(balanceSendReceivedData: BalanceSendReceivedVO) {
        val salesData = HistoryDetailActivity.salesData
        startActivity(
            DetailIntentFactory.newIntent(
                context,
                null,
                balanceSendReceivedData, 2
            )
        )
    }

    /**
     * Requests pageToLoad with the stored filter and dates. The answer goes to whichever fragment
     * the view model's view points at.
     */
    fun loadHistory() {
        val request = BalanceSendRequest(
            userId,
            filterType, fromDate, toDate, pageToLoad
        )
        viewModel!!.fetchBalanceSendHistory(userId.toLong(), authToken, request)
    }

    /**
     * Hides both spinners on every call. isShow controls the empty view and isError controls the
     * try-again button, through view? lookups.
     */
    fun setEmptyState(isShow: Boolean, isError: Boolean) {
        pagingLoading.visibility = View.GONE
        view?.findViewById<View>(R.id.svpLoading)?.visibility = View.GONE

        if (isShow) {
            view?.findViewById<View>(R.id.svpEmpty)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.svpEmpty)?.visibility = View.GONE
        }

        if (isError) {
            view?.findViewById<MaterialButton>(R.id.btnTryAgain)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<MaterialButton>(R.id.btnTryAgain)?.visibility = View.GONE
        }
    }

    /**
     * A new non-cancelable dialog is created only when the current one isn't added. While one is
     * showing, later messages are dropped.
     */
    fun showErrorDialog(message: String) {
        try {
            if (!infoDialog.isAdded()) {
                infoDialog =
                    InfoDialog(getString(R.string.str_warning), message)
                infoDialog.show(getParentFragmentManager(), "Dialog")
                infoDialog.setCancelable(false)
            }
        } catch (e: Exception) {
        }

    }

    class PagingScrollListener(
        private val view: View,
        private val fragment: BalanceSendFragment
    ) :
        RecyclerView.OnScrollListener() {
        /**
         * The last row counts as visible when its index plus one equals itemCount, e.g. 15 == 15.
         * The guard requires lastPageRequested to equal pageToLoad and raises it, which blocks
         * repeat requests until the reply bumps pageToLoad. On the final page, lastPageRequested
         * is still raised, so scrolling loads nothing more until a refresh or search.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            val visibleItemCount =
                (view.findViewById<RecyclerView>(
                    R.id.rvTransferHistory
                ).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
            val totalItemCount =
                (view.findViewById<RecyclerView>(R.id.rvTransferHistory).layoutManager as LinearLayoutManager).itemCount

            if (visibleItemCount == totalItemCount) {
                if (lastPageRequested == pageToLoad) {
                    lastPageRequested++

                    if (fragment.currentPage < fragment.totalPages) {
                        fragment.loadHistory()
                        fragment.pagingLoading.visibility = View.VISIBLE
                    }

                }
            }
        }
    }

    /**
     * A null item, from a row tapped while the list changes, is ignored.
     */
    override fun onModelItemClick(view: View, item: Any?) {
        if (item == null) return
        // A non-null item is cast to CreditTopUpVO, so an item of another type throws. Only its
        // paymentTypeName is shown.
        Toast.makeText(getActivity()!!.applicationContext, (item as CreditTopUpVO).paymentTypeName, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
