/*
 * Shows a paged, pull-to-refresh list of received balance history, filling a
 * CreditTopUpHistoryAdapter from BalanceReceivedHistoryViewModel. onCreateView builds the view
 * model, sets its view to this fragment and asks for page 1. The view model answers through
 * showBalanceReceivedHistory, showError or onSessionExpired. Paging and filter state live in the
 * companion object, so search() and every instance share one pageToLoad, lastPageRequested,
 * viewModel and adapter. onCreateView must run before search() or any callback touches viewModel
 * or historyAdapter. PagingScrollListener asks for the next page when the last row comes on
 * screen.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.adapter.CreditTopUpHistoryAdapter
import app.adapter2.CachedViewFragment
import app.callback.HistoryCallbacks
import app.config.AppConstants
import app.dialog.InfoDialog
import app.merchant.viewmodel.BalanceReceivedHistoryViewModel
import app.callback.BalanceReceivedView
import com.google.android.material.button.MaterialButton
import com.welrera.merchant.R
import com.welrera.merchant.activities.HistoryDetailActivity
import com.welrera.merchant.activities.HistoryDetailActivity.DetailIntentFactory
import com.welrera.merchant.data.vos.BalanceReceivedHistoryVO
import com.welrera.merchant.data.vos.BalanceSendReceivedVO
import com.welrera.merchant.network.requests.BalanceReceivedRequest
import java.io.IOException

class BalanceReceivedFragment : CachedViewFragment(), BalanceReceivedView, HistoryCallbacks {

    companion object ReceivedSearch {

        /**
         * Next page to request. It only advances after a non-empty page arrives, so a failed or
         * empty load leaves it unchanged.
         */
        var pageToLoad = 1

        /**
         * Guard for scroll-triggered loads: a next-page request is only made while this equals
         * pageToLoad, and it is raised when they meet.
         */
        var lastPageRequested: Int = 2;

        /**
         * Must hold a numeric string before any load, because loadHistory and search call toLong()
         * on it, and toLong() throws otherwise.
         */
        var userId = ""
        var authToken = ""

        /**
         * Set in onCreateView. search() dereferences it with !!, so calling search before any view
         * was created throws.
         */
        var viewModel: BalanceReceivedHistoryViewModel? = null

        lateinit var historyAdapter: CreditTopUpHistoryAdapter

        /**
         * Every later loadHistory call reuses this filter and date range, including refreshes and
         * next pages, until search() replaces them.
         */
        var filterType = AppConstants.FILTER_ALL
        var fromDate = ""
        var toDate = ""

        /**
         * Starts a new query. Paging is reset to page 1 with lastPageRequested at 2, so the reply
         * replaces the rows instead of appending. The scroll guard matches again once that reply
         * raises pageToLoad to 2.
         */
        fun search(filterType: String, fromDate: String, toDate: String) {
            this.fromDate = fromDate
            this.toDate = toDate
            this.pageToLoad = 1
            this.lastPageRequested = 2
            this.filterType = filterType
            val request = BalanceReceivedRequest(
                userId,
                filterType, fromDate, toDate, pageToLoad
            )
            viewModel!!.fetchBalanceReceivedHistory(userId.toLong(), authToken, request)
        }
    }


    /**
     * Gives showErrorDialog an object to test with isAdded() before any real dialog has been
     * created.
     */
    var infoDialog = InfoDialog("Information", "")
    /**
     * Copied from each reply. The scroll listener loads more only while currentPage is below
     * totalPages.
     */
    var currentPage = 1
    var totalPages = 1
    lateinit var pagingLoading: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Page 1 replaces the adapter's rows and later pages append; then pageToLoad moves on.
     * Example: once page 1 arrives, pageToLoad becomes 2, equal to lastPageRequested, and the
     * scroll listener is armed again.
     */
    override fun showBalanceReceivedHistory(fileName: String, response: BalanceReceivedHistoryVO) {
        pagingLoading.visibility = View.GONE
        try {
            currentPage = response.currentPage
            totalPages = response.totalPages

            if (response.agentDepositInfoList.size > 0) {
                if (pageToLoad == 1) {
                    val balanceReceivedDataList = response.agentDepositInfoList

                    historyAdapter.items.clear()
                    historyAdapter.items.addAll(balanceReceivedDataList)
                    historyAdapter.notifyDataSetChanged()
                } else {
                    val balanceReceivedDataList = response.agentDepositInfoList

                    historyAdapter.items.addAll(balanceReceivedDataList)
                    historyAdapter.notifyDataSetChanged()
                }
                pageToLoad++
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false

                // With items shown, the empty view and the try-again button are hidden.
                setEmptyState(false, false)
            } else {
                // An empty reply clears the rows only when page 1 was requested; for a later page,
                // the rows already loaded stay.
                if (pageToLoad == 1) {
                    historyAdapter.items.clear()
                    historyAdapter.notifyDataSetChanged()
                }
                view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                setEmptyState(true, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The empty view and the try-again button come up before the dialog. The button retries the
     * same pageToLoad, since a failure never advanced it.
     */
    override fun showError(httpMessage: String) {
        pagingLoading.visibility = View.GONE
        try {
            setEmptyState(true, true)

            showErrorDialog(httpMessage)
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        } catch (nullPointerException: NullPointerException) {
            nullPointerException.printStackTrace()
        }
    }

    /**
     * Only the paging spinner is hidden. The list and empty state stay as they are.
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
        val view = inflater.inflate(R.layout.fragment_balance_received, container, false)

        // The view model is scoped to this fragment but stored in the companion, so search()
        // reaches whichever fragment set it last.
        viewModel = ViewModelProvider(this).get(BalanceReceivedHistoryViewModel::class.java)
        viewModel!!.view = this

        val balanceReceivedDataList = arrayListOf<BalanceSendReceivedVO>()

        historyAdapter = CreditTopUpHistoryAdapter(balanceReceivedDataList, this)
        view.findViewById<RecyclerView>(R.id.rvReceivedHistory).layoutManager =
            LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rvReceivedHistory).adapter = historyAdapter

        pagingLoading = view.findViewById(R.id.paging_loading)
        pagingLoading.visibility = View.GONE

        // Shows the full-screen loader and retries the current page. setEmptyState hides the
        // loader again when a reply or error arrives.
        view.findViewById<MaterialButton>(R.id.btnTryAgain).setOnClickListener {
            setEmptyState(false, false)
            view.findViewById<View>(R.id.svpLoading).visibility = View.VISIBLE
            loadHistory()
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            // A refresh starts again from page 1.
            pageToLoad = 1
            lastPageRequested = 2
            view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
            loadHistory()
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )

        // Reset before the first load, so counters left in the companion by an earlier instance
        // don't turn page 1 into an append.
        pageToLoad = 1
        lastPageRequested = 2
        loadHistory()

        view.findViewById<RecyclerView>(R.id.rvReceivedHistory)
            .addOnScrollListener(PagingScrollListener(view, this))

        return view
    }

    override fun onItemClick(balanceReceivedData: BalanceSendReceivedVO) {
        val salesData = HistoryDetailActivity.salesData
        startActivity(
            DetailIntentFactory.newIntent(
                context,
                null,
                balanceReceivedData, 2
            )
        )
    }

    /**
     * The reply comes back through showBalanceReceivedHistory or showError on the fragment stored
     * as the view model's view.
     */
    fun loadHistory() {
        val request = BalanceReceivedRequest(
            userId,
            filterType, fromDate, toDate, pageToLoad
        )
        viewModel!!.fetchBalanceReceivedHistory(userId.toLong(), authToken, request)
    }

    /**
     * isShow toggles the empty view and isError toggles the try-again button; both spinners are
     * hidden on every call. Lookups go through view?, so nothing changes once the view is gone.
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
     * Shows at most one dialog at a time. A new non-cancelable dialog appears only when the
     * previous one is no longer added, so an error arriving while one is open is dropped.
     */
    fun showErrorDialog(message: String) {
        pagingLoading.visibility = View.GONE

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
        private val fragment: BalanceReceivedFragment
    ) :
        RecyclerView.OnScrollListener() {
        /**
         * Fires when the last row is visible: 20 rows with index 19 last on screen gives 20 == 20.
         * The request also needs lastPageRequested to equal pageToLoad, and it raises
         * lastPageRequested first, so further scroll events wait until a reply advances
         * pageToLoad. When currentPage has reached totalPages, lastPageRequested is still raised,
         * so scroll loads stop until a refresh or search resets both counters.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            val visibleItemCount =
                (view.findViewById<RecyclerView>(
                    R.id.rvReceivedHistory
                ).layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
            val totalItemCount =
                (view.findViewById<RecyclerView>(R.id.rvReceivedHistory).layoutManager as LinearLayoutManager).itemCount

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

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
