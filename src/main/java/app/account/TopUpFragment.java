/*
 * Runs a top-up sale screen: the user picks an operator, the fragment loads that merchant's
 * categories, then the first category's products, then the tapped product's amount items and
 * dynamic fields, and finally sends a sale request and shows a print confirmation. Requests go
 * through view models whose view field points back here, and results come in through the callbacks
 * implemented below. Agent id, session code, merchant id, chosen amount and the operator-list flag
 * are static, so Companion.initialize must run before creation and all instances share them.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.BusTicketWebviewActivity;
import com.welrera.merchant.data.vos.AgentProductItemSalesVO;
import com.welrera.merchant.data.vos.DynaminFieldVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MerchantDataVO;
import com.welrera.merchant.data.vos.MerchantVO;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.PrintingVO;
import com.welrera.merchant.data.vos.ProductCategoryListDataVO;
import com.welrera.merchant.data.vos.ProductCategoryVO;
import com.welrera.merchant.data.vos.ProductItemListDataVO;
import com.welrera.merchant.data.vos.ProductListDataVO;
import com.welrera.merchant.data.vos.ProductVO;
import com.welrera.merchant.data.vos.TopUpItemVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.GetAgentProductItemsSalesRequest;
import com.welrera.merchant.network.requests.GetCategoryByMerchantIdRequest;
import com.welrera.merchant.network.requests.GetProductItemsByProductIdRequest;
import com.welrera.merchant.network.requests.GetProductListByProductCategoryIdRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.adapter.AmountSpinnerAdapter;
import app.adapter.MultiClickListener2;
import app.adapter.OperatorAdapter;
import app.adapter.ProductAdapter;
import app.adapter.TopUpAmountAdapter;
import app.adapter2.ListModelAdapter;
import app.adapter2.ModelAdapter;
import app.adapter2.TappableModelAdapter;
import app.click.ClickActionListener;
import app.click.PrinterBaseActivity;
import app.click.ScreenClickListener;
import app.config.AppConstants;
import app.dialog.ContactPickerDialog;
import app.dialog.ForceUpdateDialog;
import app.dialog.InfoDialog;
import app.dialog.PrintConfirmationDialog;
import app.dialog.TopUpConfirmDialog;
import app.merchant.viewmodel.CategoryViewModel;
import app.merchant.viewmodel.MerchantListViewModel;
import app.merchant.viewmodel.ProductViewModel;

import app.helpers.SpaceItemDecoration;
import app.helpers.UserSessionStore;

import app.delegate.BillPaymentListener;
import app.delegate.ContactSelectionDelegate;
import app.delegate.OperatorListener;
import app.delegate.ProductListener;

import app.callback.ClickListener;
import app.callback.ContactPickerListener;
import app.callback.PermissionListener;

/**
 * Implements the adapter, dialog, view-model and permission listener interfaces itself, so the
 * adapters, view models and the contact and top-up dialogs built in onCreateView are all handed
 * this instance as their callback target.
 */
public final class TopUpFragment extends Fragment implements ContactPickerListener, TappableModelAdapter.OnItemTapListener<ProductVO>, ModelAdapter.OnItemClickListener<MerchantVO>, OperatorAdapter.ItemClickListener, ProductAdapter.ProductClickListener, ListModelAdapter.OnListItemListener<Object>, ProductListener, OperatorListener, ContactSelectionDelegate, ClickListener, PermissionListener{

    public AmountSpinnerAdapter amountSpinnerAdapter;
    public AppCompatSpinner amountSpinner;
    public CategoryViewModel categoryViewModel;
    public OperatorAdapter mOperatorAdapter;
    public ProductAdapter productAdapter;
    public TopUpAmountAdapter topUpAmtItemAdapter;
    public ProductViewModel productViewModel;
    public ContactPickerDialog contactListDialog;
    public PrinterBaseActivity activity;
    /**
     * Target of the print confirmation dialog; comes from the constructor or, when that passed
     * null, from the host activity in onAttach.
     */
    public BillPaymentListener parentListener;

    public MaterialButton topUpButton;
    public RelativeLayout customerIdLayout;
    public RelativeLayout invoiceIdLayout;
    public RelativeLayout pinLayout;
    public RelativeLayout amountSpinnerLayout;
    public ProgressBar progressBar;

    /**
     * Id of the first category in the latest category response; only that category's products are
     * requested.
     */
    public Integer productCategoryId;
    /**
     * Direct top-up flag copied from the last tapped product; it is sent as-is in the sale
     * request, and the value 1 decides whether the phone row shows.
     */
    public Integer directTopup = 0;

    public ArrayList<PhoneContactVO> contacts;

    public View mView;

    public TextView tvCommisionAmt;
    public TextView payAmtLbl;
    public TextView commisionAmtLbl;
    public TextView tvUserGuild;
    public TextView tvSelectProduct;
    public TextView tvTopupAmt;
    public TextInputEditText etSearchContactPhoneNo;
    public TextInputEditText etCustomerId;
    public TextInputEditText etInvoiceId;
    public InfoDialog infoDialog;
    public ForceUpdateDialog forceUpdateDialog;
    public PrintConfirmationDialog confirmDialog;
    public TopUpConfirmDialog topUpConfirmDialog;

    public String merchantName;

    /**
     * Static, so set by Companion.initialize and shared by every instance; passed as a long to
     * each view-model load.
     */
    public static int agentId ;
    /**
     * Holds the session id from initialize and goes along with agentId as the second argument of
     * each view-model load.
     */
    public static String agentCode = "" ;
    /**
     * Sent as the first field of the sale request; this class never reassigns it.
     */
    public String agentCodeText = "";

    /**
     * Static list, replaced by initialize only when a non-null list is given; its size bounds how
     * far onCreateView advances AppConstants.selectedItemIndex.
     */
    public static ArrayList<Integer> selectedItemIds = new ArrayList<>();
    /**
     * Amount item to sell, with -1 meaning none; onProductItemsLoaded resets it so an amount from
     * a previous product is not sent.
     */
    public static int selectedAmountId = -1;
    public static String selectedOperatorName = "";
    public String agentUserId = "";
    /**
     * Version string and page number sent with each product-list request; the page stays at 1.
     */
    public final String mVersion = "1.2";
    public final int mPage = 1;
    public String userGuildUrl = "";
    public String productName = "";
    /**
     * Static merchant whose categories requestCategories fetches; overwritten by initialize, by an
     * operator tap and by the first entry of whichever operator list is loaded.
     */
    public static Integer merchantId = 0;
    /**
     * Read in onCreateView: true shows the built-in operator strip, false hides it and loads
     * categories for the merchantId passed to initialize.
     */
    public static boolean showOperatorList = true;
    public static final Companion Companion = new Companion();

    /**
     * Host screens hand over agent, session and merchant here before creating the fragment.
     */
    public static final class Companion {
        /**
         * Writes static fields rather than fragment arguments, so the values are shared by every
         * TopUpFragment; a null itemIds keeps the previous list.
         */
        public final void initialize(int agentId, String sessionId, ArrayList<Integer> itemIds, boolean showOperatorList, int merchantId) {
            TopUpFragment.agentId = agentId;
            TopUpFragment.agentCode = sessionId;
            if (itemIds != null) {
                TopUpFragment.selectedItemIds = itemIds;
            }
            TopUpFragment.showOperatorList = showOperatorList;
            TopUpFragment.merchantId = merchantId;
        }
    }

    // looks up views in the fragment's view once and keeps them
    public final View getCachedView(int id) {
        LinkedHashMap linkedHashMap = viewCache;
        Object value = linkedHashMap.get(id);

        // On a miss the id is looked up in the current view; a missing view or id returns null and
        // is not cached, so a later call tries again. Callers here call setVisibility on the
        // result directly, so the id must exist in the layout.
        if (value == null) {
            View v = getView();
            if (v != null) {
                value = v.findViewById(id);
                if (value != null) {
                    linkedHashMap.put(id, value);
                    return (View) value;
                }
            }
            return null;
        }

        return (View) value;
    }

    /**
     * Maps view ids to found views; cleared in onDestroyView because a later view would hold
     * different objects.
     */
    public LinkedHashMap viewCache;

    /** Used by the fragment manager when it recreates the screen; onAttach takes the host as the listener. */
    public TopUpFragment() {
        // Passes null so onAttach fills parentListener from the host activity.
        this(null);
    }

    public TopUpFragment(BillPaymentListener parentListener) {
        // Created in the constructor, before any view exists, so getCachedView always has a map to
        // read.
        viewCache = new LinkedHashMap();
        this.parentListener = parentListener;
        // The ContactPickerDialog built in onCreateView receives this list object.
        contacts = new ArrayList<>();
        // Placeholder dialog so showInfoDialog can call isAdded before any real message has been
        // shown.
        infoDialog = new InfoDialog("Information", "");
    }

    /**
     * Inflates the layout, wires adapters, view models, watchers and click listeners, then starts
     * the first category load. onAttach has already run by this point in the fragment lifecycle,
     * so requireBillPaymentActivity returns the host.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mpt_fragment_layout, container, false);
        mView = view;

        // Each view model's view field is set to this fragment, the object on which the result
        // callbacks below are implemented.
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.view = this;

        MerchantListViewModel merchantViewModel = new ViewModelProvider(this).get(MerchantListViewModel.class);
        merchantViewModel.view = this;

        /* set operator item list */
        mOperatorAdapter = new OperatorAdapter(requireBillPaymentActivity(), this, this);
        RecyclerView operatorList = view.findViewById(R.id.rvOperator);
        // Operators sit in a single horizontal row.
        operatorList.setLayoutManager(new LinearLayoutManager(requireBillPaymentActivity(), RecyclerView.HORIZONTAL, false));
        operatorList.setAdapter(mOperatorAdapter);

        categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        categoryViewModel.view = this;

        contactListDialog = new ContactPickerDialog(contacts, this);


        productAdapter = new ProductAdapter(requireBillPaymentActivity(), this, this);
        RecyclerView productList = view.findViewById(R.id.rvProduct);
        // Products and amount items both use three-column grids with spacing decoration.
        productList.setLayoutManager(new GridLayoutManager(requireBillPaymentActivity(), 3));
        ((RecyclerView) view.findViewById(R.id.rvProduct)).addItemDecoration(new SpaceItemDecoration());
        productList.setAdapter(productAdapter);

        topUpAmtItemAdapter = new TopUpAmountAdapter(requireBillPaymentActivity(), this, this);
        RecyclerView topUpAmountList = view.findViewById(R.id.rvtopup_Amt);
        topUpAmountList.setLayoutManager(new GridLayoutManager(requireBillPaymentActivity(), 3));
        ((RecyclerView) view.findViewById(R.id.rvtopup_Amt)).addItemDecoration(new SpaceItemDecoration());
        topUpAmountList.setAdapter(topUpAmtItemAdapter);

        commisionAmtLbl = view.findViewById(R.id.tv_commission_amount);
        payAmtLbl = view.findViewById(R.id.tv_payAmountLbl);

        pinLayout = view.findViewById(R.id.rlPinNumber);
        customerIdLayout = view.findViewById(R.id.rlCustomerId);
        invoiceIdLayout = view.findViewById(R.id.rlInvoiceId);
        amountSpinnerLayout = view.findViewById(R.id.rlAmountSpinner);
        amountSpinner = view.findViewById(R.id.sp_amount);
        topUpAmountList = view.findViewById(R.id.rvtopup_Amt);
        progressBar = view.findViewById(R.id.progress_loading);
        // Customer-id and invoice-id rows start hidden; onProductItemsLoaded shows them only when
        // the product's dynamic fields call for them.
        invoiceIdLayout.setVisibility(View.GONE);
        customerIdLayout.setVisibility(View.GONE);
        tvUserGuild = view.findViewById(R.id.tvUserGuide);
        tvSelectProduct = view.findViewById(R.id.tv_Select_Product);
        tvTopupAmt = view.findViewById(R.id.tv_topUp_amount);


        topUpButton = view.findViewById(R.id.btnTopUp);

        tvCommisionAmt = view.findViewById(R.id.tv_commission_amount_value);
        etSearchContactPhoneNo = view.findViewById(R.id.top_up_phone_number);
        etCustomerId = view.findViewById(R.id.top_up_customer_id);
        etInvoiceId = view.findViewById(R.id.top_up_invoice_id);

        // Commission stays hidden with a zero text until onCommissionLoaded fills it.
        tvCommisionAmt.setVisibility(View.GONE);
        tvCommisionAmt.setText("0 Ks");

        // With the built-in list, the first entry's id (4) becomes merchantId and its categories
        // load at once; otherwise the progress bar shows and categories load for the merchantId
        // set by initialize.
        if(showOperatorList)
        {
            view.findViewById(R.id.lblSelectOperator).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rvOperator).setVisibility(View.VISIBLE);
            mOperatorAdapter.setItems(buildOperatorList());
            // buildOperatorList builds a fresh list, so this reads the same first id as the list
            // just given to the adapter.
            merchantId = (int) buildOperatorList().get(0).getId();
            this.requestCategories();
        }else {
            view.findViewById(R.id.lblSelectOperator).setVisibility(View.GONE);
            view.findViewById(R.id.rvOperator).setVisibility(View.GONE);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            this.requestCategories();
        }

        //phoneTextWatcher
        ((TextInputEditText) view.findViewById(R.id.top_up_phone_number)).addTextChangedListener(new PhoneTextWatcher(view));
        //customerIdWatcher
        ((TextInputEditText) view.findViewById(R.id.top_up_customer_id)).addTextChangedListener(new CustomerIdTextWatcher(view));
        //invoiceIdWatcher
        ((TextInputEditText) view.findViewById(R.id.top_up_invoice_id)).addTextChangedListener(new InvoiceIdTextWatcher(view));
        ((ImageView) view.findViewById(R.id.img_phone_no_clear)).setOnClickListener(new PhoneFieldClearListener(view, 0));
        ((ImageView) view.findViewById(R.id.img_cusId_clear)).setOnClickListener(new MultiFieldClearListener(view, 0));
        ((ImageView) view.findViewById(R.id.img_invoiceId_clear)).setOnClickListener(new InvoiceFieldClearListener(view, 0));
        ((ImageView) view.findViewById(R.id.iv_contact_list)).setOnClickListener(new ScreenClickListener(21, this));

        tvUserGuild.setOnClickListener(new ClickActionListener(17, this));

        // move the shared index on while there are further selected items
        if(selectedItemIds.size()-1>AppConstants.selectedItemIndex)
        {
            AppConstants.selectedItemIndex = AppConstants.selectedItemIndex+1;
        }

        view.findViewById(R.id.btnTopUp).setOnClickListener(new MultiClickListener2(3, view, this));

        // Throws NullPointerException if neither the constructor nor onAttach supplied a listener.
        Objects.requireNonNull(parentListener);
        // Placeholder with an empty PrintingVO so the sale callback's isAdded check has an object;
        // it is replaced with the real receipt when a sale succeeds.
        confirmDialog = new PrintConfirmationDialog(parentListener, new PrintingVO(), "Print Confirmation", "", "", "", true);
        topUpConfirmDialog = new TopUpConfirmDialog(this, new PrintingVO(), "Top Up Confirmation");

        amountSpinner.setOnItemSelectedListener(new TopUpFragmentSpinnerListener(this));

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PrinterBaseActivity, otherwise this cast throws
        // ClassCastException. requireBillPaymentActivity returns this field.
        this.activity = (PrinterBaseActivity) context;
        // Fills the listener only when none was passed in, so a listener given to the constructor
        // is kept.
        if (parentListener == null) {
            parentListener = this.activity;
        }
    }

    /**
     * Each call returns a new list of five fixed entries; their ids run 4, 6, 5, 7, 9 in display
     * order, so position and id differ.
     */
    public final ArrayList<MerchantVO> buildOperatorList() {
        ArrayList<MerchantVO> operatorList = new ArrayList<>();
        operatorList.add(new MerchantVO(4, "MPT", "", R.drawable.mpt_operator, 1, 1));
        operatorList.add(new MerchantVO(6, "Ooredoo", "", R.drawable.ooredoo_operator, 1, 1));
        operatorList.add(new MerchantVO(5, "ATOM", "", R.drawable.atom_operator, 1, 1));
        operatorList.add(new MerchantVO(7, "MyTel", "", R.drawable.mytel_operator, 1, 1));
        operatorList.add(new MerchantVO(9, "MECTel", "", R.drawable.mec_operator, 1, 1));
        return operatorList;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a later onCreateView cannot get views from the destroyed layout.
        this.viewCache.clear();
    }

    /**
     * Clears the product selection and hides the sale form first, so the previous merchant's
     * products cannot be used while the next one loads.
     */
    @Override
    public final void onItemClick(MerchantVO merchant) {
        {
            productAdapter.setSelectedPosition(-1);
            setTopUpFormVisible(false);

            // Merchant type 9000, the entry showMerchantList can append, opens
            // BusTicketWebviewActivity with agentId in its url extra instead of loading
            // categories.
            if (merchant.getMerchantType() == 9000) {
                if (!(String.valueOf(agentId).equals(""))) {
                    Intent intent = new Intent(requireBillPaymentActivity(), BusTicketWebviewActivity.class);
                    intent.putExtra("url", "https://ticket.example/b2b_mobile_web/home.html?saleAgentId=" + agentId + "&saleAgentUserId=" + 1);
                    startActivity(intent);
                } else {
                    Toast.makeText(requireBillPaymentActivity(), "Please check agent data ", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Any other operator becomes the current merchant and its categories are requested
                // with the progress bar showing.
                merchantId = (int) merchant.getId();
                requestCategories();
            }
        }
    }

    @Override
    public final void onTopUpConfirmed() {
        // Stays disabled until showError, onAgentProductItemsSalesError or
        // onAgentProductItemsSalesLoaded turns it back on, so a pending sale cannot be sent again
        // by further taps.
        topUpButton.setEnabled(false);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Hidden rows send an empty string even if their fields still hold text.
        String customerId = "";
        if (customerIdLayout.getVisibility() == View.VISIBLE) {
            customerId = etCustomerId.getText().toString();
        }
        String invoiceId = "";
        if (invoiceIdLayout.getVisibility() == View.VISIBLE) {
            invoiceId = etInvoiceId.getText().toString();
        }

        // Argument order: agentCodeText, directTopup flag, chosen amount id, agentId, agentUserId,
        // then the customer and invoice ids.
        GetAgentProductItemsSalesRequest productItemsRequest = new GetAgentProductItemsSalesRequest(agentCodeText, directTopup, selectedAmountId,
                agentId, agentUserId, customerId, invoiceId);

        productViewModel.loadAgentProductItemsSales((long) agentId, agentCode, productItemsRequest);
    }

    /**
     * Builds the request from the static merchantId at call time, so callers set merchantId before
     * calling.
     */
    public final void requestCategories() {
        GetCategoryByMerchantIdRequest categoryRequest = new GetCategoryByMerchantIdRequest(merchantId);
        if(String.valueOf(agentId).length() > 0) {
            categoryViewModel.loadCategoriesByMerchantId((long) agentId, agentCode, categoryRequest);
        }
    }


    /**
     * Only the first category is used: its id is stored and its products requested with version
     * "1.2" and page 1. An empty category list changes nothing apart from hiding the progress bar.
     */
    @Override
    public final void onCategoriesLoaded(String message, ProductCategoryListDataVO data) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (data.getProductCategoryList().size() > 0) {
            productCategoryId = data.getProductCategoryList().get(0).getId();
            for (ProductCategoryVO productCategory : data.getProductCategoryList()) {
                // Logs each category's id, name and code at error level under PRODUCT_CATEGORY.
                Log.e("PRODUCT_CATEGORY",productCategory.getId() + "====" + productCategory.getName() + "====" + productCategory.getCode());
            }

            Integer id = productCategoryId;

            if (id != null) {
                int categoryId = id.intValue();
                // Any exception while building or sending the product request is swallowed with no
                // message shown.
                try {
                    GetProductListByProductCategoryIdRequest productRequest = new GetProductListByProductCategoryIdRequest(categoryId);
                    productViewModel.loadProductListByCategoryId((long) agentId, agentCode, mVersion, mPage, productRequest);

                } catch (Exception e) {

                }

            }
        }
    }


    /**
     * A non-empty list shows the sale form and fills the product grid; an empty one hides the form
     * and clears the grid so the previous merchant's products disappear.
     */
    @Override
    public final void onProductListLoaded(String message, ProductListDataVO data) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (data.getProductList().size() > 0) {
            setTopUpFormVisible(true);
            productAdapter.setItems(data.getProductList());
        } else {//no producut
            setTopUpFormVisible(false);
            productAdapter.setItems(new ArrayList<ProductVO>());
        }
    }

    /**
     * Toggles the product grid and sale controls together; the amount heading stays hidden either
     * way, and the phone, customer-id and invoice-id rows are left to onProductClick and
     * onProductItemsLoaded.
     */
    public final void setTopUpFormVisible(boolean show) {
        if (show) {
            tvSelectProduct.setVisibility(View.VISIBLE);
            tvTopupAmt.setVisibility(View.GONE);
            topUpButton.setVisibility(View.VISIBLE);
            commisionAmtLbl.setVisibility(View.VISIBLE);
            payAmtLbl.setVisibility(View.VISIBLE);
            pinLayout.setVisibility(View.VISIBLE);
            amountSpinnerLayout.setVisibility(View.VISIBLE);
            mView.findViewById(R.id.rvProduct).setVisibility(View.VISIBLE);
        } else {
            tvSelectProduct.setVisibility(View.GONE);
            tvTopupAmt.setVisibility(View.GONE);
            topUpButton.setVisibility(View.GONE);
            commisionAmtLbl.setVisibility(View.GONE);
            payAmtLbl.setVisibility(View.GONE);
            pinLayout.setVisibility(View.GONE);
            amountSpinnerLayout.setVisibility(View.GONE);
            mView.findViewById(R.id.rvProduct).setVisibility(View.GONE);
        }
    }



    /**
     * Copies the picked contact's number into the phone field; any exception from reading or
     * setting it is ignored.
     */
    @Override
    public final void onContactSelected(PhoneContactVO item) {
        try {
            etSearchContactPhoneNo.setText(String.valueOf(item.getPhoneNumber()));
        } catch (Exception e) {
        }
    }

    /**
     * Builds the operator strip from the groups at positions 0 and 2, so the response must hold at
     * least three groups; the group at position 1 is not used.
     */
    @Override
    public final void showMerchantList(String message, MerchantDataVO data) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (data.getMerchantList().size() > 0) {
            ArrayList<MerchantVO> list = new ArrayList<>();

            list.addAll(data.getMerchantList().get(0).getMerchants());
            list.addAll(data.getMerchantList().get(2).getMerchants());

            //setBusTicketVisibility
            if((data.getSettingResponse() != null) && (data.getSettingResponse().getShowBusTicket() != null)){
                Boolean isShowBusTicket = data.getSettingResponse().getShowBusTicket();
                if(isShowBusTicket){
                    list.add(new MerchantVO(9000, "Bus Ticket","", R.drawable.mpt,1, 9000));
                }
            }

            // The first entry becomes merchantId and its categories load at once.
            if (list.size() > 0) {
                mOperatorAdapter.setItems(list);
                merchantId = (int) list.get(0).getId();
                requestCategories();
            }
        }
    }

    @Override
    public final void onProductItemsLoaded(String message, ProductItemListDataVO data) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Cleared so an amount chosen for the previous product is never sent with this one.
        TopUpFragment.selectedAmountId = -1;


        // Dynamic fields must hold at least two entries: position 0 drives the customer-id row,
        // position 1 the invoice-id row.
        DynaminFieldVO customerIdField = (DynaminFieldVO) data.getDynamicFields().get(0);
        DynaminFieldVO invoiceIdField = (DynaminFieldVO) data.getDynamicFields().get(1);

        // Old entries are cleared because the fields now belong to a different product.
        etCustomerId.setText("");
        etInvoiceId.setText("");

        // For direct top-ups, a customer field with show flag 1 also hides the phone row.
        if (directTopup != null && directTopup.intValue() == 1) {
            Integer phoneShowFlag = customerIdField.getShowFlag();
            if (phoneShowFlag != null && phoneShowFlag.intValue() == 1) {
                this.getCachedView(R.id.rlPhoneNumber).setVisibility(View.GONE);
            }
        }

        // A missing or non-zero flag shows the row with the field name as hint; only 0 hides it.
        // Flag null gives visible, 0 gives hidden, 2 gives visible.
        Integer customerShowFlag = customerIdField.getShowFlag();
        if (customerShowFlag == null || customerShowFlag.intValue() != 0) {
            customerIdLayout.setVisibility(View.VISIBLE);
            etCustomerId.setHint((CharSequence) customerIdField.getFieldName());
        } else {
            customerIdLayout.setVisibility(View.GONE);
        }

        Integer invoiceShowFlag = invoiceIdField.getShowFlag();
        if (invoiceShowFlag == null || invoiceShowFlag.intValue() != 0) {
            invoiceIdLayout.setVisibility(View.VISIBLE);
            etInvoiceId.setHint((CharSequence) invoiceIdField.getFieldName());
        } else {
            invoiceIdLayout.setVisibility(View.GONE);
        }

        // Spinner position 0 is a placeholder item with id -1 and the select-amount text; three
        // product items give a spinner of four entries.
        if (data.getProductItemList().size() > 0) {
            topUpAmtItemAdapter.setItems((List) data.getProductItemList());
            ArrayList<TopUpItemVO> amountItems = new ArrayList<>();
            TopUpItemVO selectItem =  new TopUpItemVO(-1, getString(R.string.string_select_amount), "",""); //for default spinner item
            amountItems.add(selectItem);

            for (TopUpItemVO item : data.getProductItemList()) {
                amountItems.add(item);
            }

            this.amountSpinnerAdapter = new AmountSpinnerAdapter(this.requireBillPaymentActivity(), amountItems, 1);
            amountSpinner.setAdapter(this.amountSpinnerAdapter);

        } else {
            // With no items the spinner holds only the placeholder, labelled with literal text
            // rather than the string resource, and the amount grid is emptied.
            ArrayList<TopUpItemVO> amountItems = new ArrayList<>();
            TopUpItemVO selectItem = new TopUpItemVO(-1,"Select Amount", "", "");
            amountItems.add(selectItem);
            topUpAmtItemAdapter.setItems(new ArrayList<>());
            this.amountSpinnerAdapter = new AmountSpinnerAdapter(this.requireBillPaymentActivity(), amountItems, 1);
            amountSpinner.setAdapter(this.amountSpinnerAdapter);
        }


    }

    @Override
    public final void onCommissionLoaded(TopUpItemVO item) {
        // Shows the commission text exactly as the item supplies it.
        tvCommisionAmt.setVisibility(View.VISIBLE);
        tvCommisionAmt.setText((CharSequence) item.getCommissionAmount());
    }

    @Override
    public final void showError(int code, String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Re-enables the top-up button so a failed sale can be sent again.
        topUpButton.setEnabled(true);
        showInfoDialog(message);
    }

    /**
     * Stores the product's direct top-up flag, resets the commission, shows the user-guide link
     * only for a non-empty url and shows the phone row only when the flag is 1, then requests that
     * product's amount items.
     */
    @Override
    public final void onProductClick(ProductVO item) {
        directTopup = item.isDirectTopup();

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        merchantName = String.valueOf(item.getMerchantName());
        tvCommisionAmt.setVisibility(View.GONE);
        tvCommisionAmt.setText("0 Ks");

        userGuildUrl = item.getProductUserGuideDocumentURL();
        productName = item.getName();
        // getProductUserGuideDocumentURL must not return null here, since length() is called on
        // it.
        if (userGuildUrl.length() > 0) {
            tvUserGuild.setVisibility(View.VISIBLE);
        } else {
            tvUserGuild.setVisibility(View.GONE);
        }

        Integer directTopupFlag = item.isDirectTopup();
        // Null and any value other than 1 hide the phone row.
        if(directTopupFlag == null || directTopupFlag.intValue() != 1){
            getCachedView(R.id.rlPhoneNumber).setVisibility(View.GONE);
        }else {
            getCachedView(R.id.rlPhoneNumber).setVisibility(View.VISIBLE);
        }

        GetProductItemsByProductIdRequest productItemsRequest = new GetProductItemsByProductIdRequest(item.getId());
        productViewModel.loadProductItemsByProductId((long) agentId, agentCode, productItemsRequest);
    }

    @Override
    public final void onModelItemClick(View view, Object item) {

    }

    @Override
    public final void onListItemClick(View view, Object item) {
        // Duration 0 is Toast.LENGTH_SHORT; the cast expects a TopUpItemVO.
        Toast.makeText(this.getContext(), item!=null?((TopUpItemVO) item).getName():null, 0).show();
    }

    @Override
    public final void onItemTap(View view, Object item) {
        // Duration 0 is Toast.LENGTH_SHORT; the cast expects a ProductVO.
        Toast.makeText(this.getContext(), item!=null?((ProductVO) item).getName():null, 0).show();

    }

    @Override
    public final void onSessionExpired(String message) {
        // Only shows a toast; the progress bar and button state are left as they are.
        AppConstants.showToast(requireBillPaymentActivity(), message);
    }

    /**
     * Leaves the sale form visible, unlike the product-list and category errors, so another
     * product can be picked.
     */
    @Override
    public final void onProductItemsError(String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        showInfoDialog(message);
    }


    @Override
    public final void onProductListError(String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Hides the form because there is no product list to sell from.
        setTopUpFormVisible(false);
        showInfoDialog(message);
    }


    @Override
    public final void onCategoriesError(int code, String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        setTopUpFormVisible(false);
        showInfoDialog(message);
    }

    @Override
    public final void onAgentProductItemsSalesError(String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Re-enables the button so the sale can be sent again after the message.
        topUpButton.setEnabled(true);
        showInfoDialog(message);
    }

    /**
     * After a successful sale, clears the phone, PIN, customer-id and invoice-id fields, stores
     * the new balance in the session and shows a non-cancellable print confirmation built from the
     * response.
     */
    @Override
    public final void onAgentProductItemsSalesLoaded(String message, AgentProductItemSalesVO successData) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        topUpButton.setEnabled(true);

        // requireNonNull throws if the fragment's view is gone when the response arrives.
        TextView phoneNumberView = getView() != null ? (TextInputEditText) getView().findViewById(R.id.top_up_phone_number) : null;
        Objects.requireNonNull(phoneNumberView);
        phoneNumberView.setText("");
        TextView pinNumberView = getView() != null ? (TextInputEditText) getView().findViewById(R.id.et_pin_number) : null;
        Objects.requireNonNull(pinNumberView);
        pinNumberView.setText("");
        etCustomerId.setText("");
        etInvoiceId.setText("");
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        try {
            // The balance update is optional: a missing session object skips it, and any
            // exception, including a null balance description, is swallowed so the receipt still
            // shows.
            UserAgentDataVO userAgentDataVO = UserSessionStore.getUserAgentData();
            if (userAgentDataVO != null) {
                int remainingBalance = successData.getAgentRemainingBalance();
                userAgentDataVO.setRemainingBalance(remainingBalance);
                String remBalance = successData.getAgentRemainingBalanceTextDesc();
                Objects.requireNonNull(remBalance);
                userAgentDataVO.setRemainingBalanceDesc(remBalance);
                UserSessionStore.saveUserAgentData(userAgentDataVO);
            }

        } catch (Exception e) {
        }

        if (!"".equals(successData.getPinCode())) {
            successData.getTransactionStatusDesc();
            successData.getPinCode();
        } else {
            successData.getTransactionStatusDesc();
        }

        try {
            PrintingVO printingVO = new PrintingVO("Sample Shop", "Ph:09000000000", successData.getShopName(), null,
                    successData.getTransactionRef(), null, successData.getMerchantName(), successData.getProductItemName(),
                    successData.getPinCode(), successData.getDestPhone(), successData.getPrintMessage1(), successData.getPrintMessage2(), 40, null);


            // A new dialog is created only if the previous one is not attached, so overlapping
            // successes show a single receipt; it goes on the activity's fragment manager.
            if(!confirmDialog.isAdded()) {
                Objects.requireNonNull(parentListener);
                String transactionStatusDesc = successData.getTransactionStatusDesc();
                // A null status description becomes an empty string for the dialog.
                if (transactionStatusDesc == null) {
                    transactionStatusDesc = "";
                }
                confirmDialog = new PrintConfirmationDialog(parentListener, printingVO, getString(R.string.str_information), String.valueOf(successData.getPinCode()), successData.getDestPhone(), transactionStatusDesc, true);
                confirmDialog.show(requireBillPaymentActivity().getSupportFragmentManager(), "Dialog");
                confirmDialog.setCancelable(false);
            }

        } catch (Exception e) {
            // A failure to build or show the receipt is logged under TOPUP_SALE; the input fields
            // have already been cleared.
            Log.e("TOPUP_SALE", "Receipt dialog could not be shown", e);
        }
    }

    /**
     * Shows one non-cancellable ForceUpdateDialog with the error at a time, on the parent fragment
     * manager; exceptions are ignored.
     */
    @Override
    public final void onProductListFieldError(ErrorVO error) {
        try {
            if (forceUpdateDialog == null || !forceUpdateDialog.isAdded()) {
                forceUpdateDialog = new ForceUpdateDialog(error);
                forceUpdateDialog.show(this.getParentFragmentManager(), "Dialog");
                forceUpdateDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 102 is handled.
        if (requestCode == 102 && requestCode == 102) {
            try {
                ContextCompat.checkSelfPermission(requireBillPaymentActivity(), "android.permission.READ_CONTACTS");
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Returns the activity stored in onAttach; unlike requireActivity it does not throw and gives
     * null before attach.
     */
    public final PrinterBaseActivity requireBillPaymentActivity() {
        return activity;
    }

    /**
     * Shows a non-cancellable warning dialog unless one is already attached, in which case the new
     * message is dropped; any exception while showing it is ignored.
     */
    public final void showInfoDialog(String message) {
        try {
            if(!infoDialog.isAdded()) {
                infoDialog =  new InfoDialog(getString(R.string.str_warning), message);
                infoDialog.show(this.getParentFragmentManager(), "Dialog");
                infoDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }
}
