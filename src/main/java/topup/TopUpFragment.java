/*
 * Runs a top-up sales screen as a chain of view-model requests, each answered by a callback on
 * this fragment. loadCategoriesByMerchant asks for the categories of merchantId.
 * onCategoriesLoaded takes the first category and requests its products, onProductClick requests
 * the chosen product's items, and onTopUpConfirmed sends the sale, whose result
 * onAgentProductItemsSalesLoaded turns into a receipt dialog. onCreateView must run before any
 * callback, because it creates the view models, adapters and widget fields they use and points
 * each view model back at this instance. The static fields agentId, agentToken, merchantId and
 * selectedItemId hold the agent session and the current choice, shared by every instance, while
 * failures are reported through showInfoDialog or a force-update dialog.
 */
package topup;

import androidx.core.content.ContextCompat;
import app.config.AppConstants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.BusTicketWebviewActivity;
import com.welrera.merchant.activities.TopUpActivity;
import com.welrera.merchant.data.vos.AgentProductItemSalesVO;
import com.welrera.merchant.data.vos.DynaminFieldVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MerchantDataVO;
import com.welrera.merchant.data.vos.MerchantListVO;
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
import java.util.Iterator;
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
import app.account.InvoiceFieldClearListener;
import app.account.MultiFieldClearListener;
import app.account.PhoneFieldClearListener;
import app.click.ClickActionListener;
import app.click.ScreenClickListener;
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
import app.account.TopUpSpinnerListener;

/**
 * The adapters, view models, dialogs and click helpers built in onCreateView receive this
 * instance, and they report taps and request results back through the overrides below.
 */
public final class TopUpFragment extends Fragment implements
        ContactPickerListener,
        TappableModelAdapter.OnItemTapListener<ProductVO>,
        ModelAdapter.OnItemClickListener<MerchantVO>,
        OperatorAdapter.ItemClickListener,
        ProductAdapter.ProductClickListener,
        ListModelAdapter.OnListItemListener<Object>,
        ProductListener,
        OperatorListener,
        ContactSelectionDelegate,
        ClickListener,
        PermissionListener {

    /**
     * Its contents are never read here; only its size is compared with AppConstants.retryCount in
     * onCreateView. Being static, it is shared by every instance.
     */
    public static ArrayList<Integer> requestIds = new ArrayList<>();
    /**
     * Sent with every view-model request in this class together with agentId. No method here
     * assigns either field, so requests carry whatever other code stored, or "" and 0 by default.
     */
    public static String agentToken = "";
    /**
     * Also appended to the bus-ticket address in onItemClick and copied into the sale request.
     */
    public static int agentId = 0;

    /**
     * Read once per onCreateView to decide whether the operator row is shown and filled with
     * getOperatorList.
     */
    public static boolean showOperatorList = true;

    public static String defaultText = "";
    /**
     * Read by loadCategoriesByMerchant. It is set from the first operator in onCreateView, from
     * the first merged merchant in showMerchantList, and from the tapped merchant in onItemClick.
     * Because it is static, it survives fragment recreation, and when showOperatorList is false
     * the categories load for whatever value it last held.
     */
    public static Integer merchantId = 0;
    /**
     * This class only resets it to -1 when product items load and sends it in onTopUpConfirmed.
     * Its value -1 is also the id of the amount spinner's placeholder row, so a sale sent before
     * an amount is picked carries -1.
     */
    public static int selectedItemId = -1;

    /**
     * Id of the first category from onCategoriesLoaded; products are only ever requested for this
     * category.
     */
    public Integer categoryId;
    public BillPaymentListener mainListener;


    public AppCompatSpinner amountSpinner;

    public ProductAdapter productAdapter;
    public TopUpAmountAdapter topUpAmountAdapter;
    public AmountSpinnerAdapter amountSpinnerAdapter;
    public OperatorAdapter operatorAdapter;

    public ProductViewModel topUpViewModel;
    public CategoryViewModel categoryViewModel;

    public View rootView;


    public TextView tvCommissionAmount;

    public RelativeLayout rlCustomerIdLayout;

    public RelativeLayout rlInvoiceId;

    public PrintConfirmationDialog confirmDialog;
    public InfoDialog infoDialog;

    public RelativeLayout rlAmountSpinner;
    public RelativeLayout rlPinNo;
    public TextInputEditText etPhoneNumber;
    public TextInputEditText etCustomerId;
    public TextInputEditText etInvoiceId;
    public ForceUpdateDialog forceUpdateDialog;

    public View progressBar;

    public ContactPickerDialog contactListAdapter;
    public TopUpConfirmDialog mTopUpConfirmDialog;

    /**
     * Backs findCachedView. onDestroyView empties it so views from a destroyed hierarchy are not
     * handed out after the view is recreated.
     */
    public LinkedHashMap<Integer, View> viewCache;
    
    public TopUpActivity activity;

    public TextView tvUserGuide;

    public TextView tvPayAmountLbl;

    public TextView tvCommisionAmtLbl;

    public TextView topUpAmount;

    public MaterialButton buttonTopUp;

    public String agentCode = "";

    public String agentUserName = "";

    /**
     * Handed to ContactPickerDialog in onCreateView; this class itself never adds to it.
     */
    public ArrayList contactList;

    /**
     * Set from the tapped product; a non-empty URL makes the user-guide link visible.
     */
    public String productGuideUrl = "";
    public String productName = "";

    public TextView selectedProduct;

    /**
     * Copied from the tapped product and sent in the sale request. A value of 1 shows the phone
     * row in onProductClick, and in onProductItemsLoaded it lets the customer-id show flag hide
     * that row again.
     */
    public Integer directTopupFlag = 0;
    public String merchantName;

    /**
     * Both are fixed at construction and passed only to loadProductListByCategoryId, so the
     * product list is always requested as page 1 of version "1.2".
     */
    public final String apiVersion;
    public final int pageNumber;

    /** Used by the fragment manager when it recreates the screen; onAttach takes the host as the listener. */
    public TopUpFragment() {
        this(null);
    }

    /**
     * The listener is needed later. onCreateView and onAgentProductItemsSalesLoaded call requireNonNull on it and
     * fail if it is null.
     */
    public TopUpFragment(BillPaymentListener mainListener) {
        this.viewCache = new LinkedHashMap<>();
        this.mainListener = mainListener;
        this.contactList = new ArrayList<>();
        // A placeholder that is never shown. It gives showInfoDialog an object whose isAdded is
        // false on the first call.
        this.infoDialog = new InfoDialog("Information", "");
        this.apiVersion = "1.2";
        this.pageNumber = 1;
    }

    /**
     * Returns a cached view, or looks the id up in getView() and caches it. It returns null when
     * the fragment has no view or the id is missing, and such misses are not cached, so a later
     * call tries again. The callers in this class cast the result and call setVisibility on it, so
     * they rely on the view being present.
     */
    public final View findCachedView(int id) {
        View cachedView = this.viewCache.get(id);
        if (cachedView == null) {
            View fragmentView = getView();
            if (fragmentView == null) {
                return null;
            }

            View foundView = fragmentView.findViewById(id);
            if (foundView == null) {
                return null;
            }

            this.viewCache.put(id, foundView);
            cachedView = foundView;
        }

        return cachedView;
    }

    /**
     * Shows or hides the product grid and the widgets that depend on a product. topUpAmount is set
     * GONE in both branches, so this method never reveals it.
     */
    public final void setProductSectionVisible(boolean visible) {
        if (visible) {
            selectedProduct.setVisibility(View.VISIBLE);
            topUpAmount.setVisibility(View.GONE);
            buttonTopUp.setVisibility(View.VISIBLE);
            tvCommisionAmtLbl.setVisibility(View.VISIBLE);
            tvPayAmountLbl.setVisibility(View.VISIBLE);
            rlPinNo.setVisibility(View.VISIBLE);
            rlAmountSpinner.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rvProduct).setVisibility(View.VISIBLE);
        } else {
            selectedProduct.setVisibility(View.GONE);
            topUpAmount.setVisibility(View.GONE);
            buttonTopUp.setVisibility(View.GONE);
            tvCommisionAmtLbl.setVisibility(View.GONE);
            tvPayAmountLbl.setVisibility(View.GONE);
            rlPinNo.setVisibility(View.GONE);
            rlAmountSpinner.setVisibility(View.GONE);
            rootView.findViewById(R.id.rvProduct).setVisibility(View.GONE);
        }

    }

    /**
     * Holds the activity stored by onAttach, so it is null before the fragment is attached.
     */
    public final TopUpActivity getTopUpActivity() {
        TopUpActivity topUpActivity = this.activity;
        return topUpActivity;
    }


    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        // The cast throws ClassCastException unless the host is a TopUpActivity.
        this.activity = (TopUpActivity)mContext;
        // The host is used only when the constructor received null, so a listener passed
        // explicitly is kept.
        if (mainListener == null) {
            mainListener = this.activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parentView,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.mpt_fragment_layout, parentView, false);
        this.rootView = view;
        // ViewModelProvider(this) scopes each view model to the fragment, so a recreated fragment
        // can get the same instance back. Setting its view field again on every onCreateView
        // points the callbacks at the current fragment.
        this.topUpViewModel = new ViewModelProvider(this).get(ProductViewModel.class);

        Objects.requireNonNull(topUpViewModel);
        topUpViewModel.view = this;
        MerchantListViewModel merchantListViewModel = new ViewModelProvider(this).get(MerchantListViewModel.class);
        Objects.requireNonNull(merchantListViewModel);
        merchantListViewModel.view = this;
        operatorAdapter = new OperatorAdapter(getTopUpActivity(),this,this);
        ((RecyclerView) view.findViewById(R.id.rvOperator)).setLayoutManager(new LinearLayoutManager(getTopUpActivity(), RecyclerView.HORIZONTAL, false));
        RecyclerView rvOperator = view.findViewById(R.id.rvOperator);
        rvOperator.setAdapter(operatorAdapter);

         this.categoryViewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        Objects.requireNonNull(categoryViewModel);
        this.categoryViewModel.view = this;


        Objects.requireNonNull(contactList);
        this.contactListAdapter = new ContactPickerDialog(contactList, this);

        // Products and, below them, amounts are laid out in three-column grids with spacing. The
        // decoration is added to a freshly inflated RecyclerView on each onCreateView, so
        // decorations do not pile up.
        productAdapter = new ProductAdapter(getTopUpActivity(),this,this);
        ((RecyclerView) view.findViewById(R.id.rvProduct)).setLayoutManager(new GridLayoutManager(getTopUpActivity(),3));
        ((RecyclerView) view.findViewById(R.id.rvProduct)).addItemDecoration(new SpaceItemDecoration());
          RecyclerView rvProductList = view.findViewById(R.id.rvProduct);
        rvProductList.setAdapter(productAdapter);

        topUpAmountAdapter = new TopUpAmountAdapter(getTopUpActivity(),this,this);
        ((RecyclerView) view.findViewById(R.id.rvtopup_Amt)).setLayoutManager(new GridLayoutManager(getTopUpActivity(),3));
        ((RecyclerView) view.findViewById(R.id.rvtopup_Amt)).addItemDecoration(new SpaceItemDecoration());
        RecyclerView rvTopUpAmount = view.findViewById(R.id.rvtopup_Amt);
        rvTopUpAmount.setAdapter(this.topUpAmountAdapter);
        // This is the commission label; the value at tv_commission_amount_value is a separate
        // view. setProductSectionVisible toggles the label, and onCommissionLoaded toggles the
        // value.
        tvCommisionAmtLbl = (TextView) view.findViewById(R.id.tv_commission_amount);

        tvPayAmountLbl = (TextView) view.findViewById(R.id.tv_payAmountLbl);

        rlPinNo = (RelativeLayout) view.findViewById(R.id.rlPinNumber);

        rlCustomerIdLayout = (RelativeLayout) view.findViewById(R.id.rlCustomerId);

        rlInvoiceId = (RelativeLayout) view.findViewById(R.id.rlInvoiceId);

        rlAmountSpinner = (RelativeLayout) view.findViewById(R.id.rlAmountSpinner);

        amountSpinner = (AppCompatSpinner) view.findViewById(R.id.sp_amount);

        progressBar = view.findViewById(R.id.ly_progress_bar);

        // Both dynamic fields stay hidden until onProductItemsLoaded reads their show flags.
        // Because onTopUpConfirmed sends text only from visible fields, a sale before that point
        // sends "" for both ids.
        rlInvoiceId.setVisibility(View.GONE);
        rlCustomerIdLayout.setVisibility(View.GONE);

        tvUserGuide = (TextView) view.findViewById(R.id.tvUserGuide);

        selectedProduct = (TextView) view.findViewById(R.id.tv_Select_Product);

        topUpAmount = (TextView) view.findViewById(R.id.tv_topUp_amount);

        buttonTopUp = (MaterialButton) view.findViewById(R.id.btnTopUp);

        tvCommissionAmount = (TextView) view.findViewById(R.id.tv_commission_amount_value);

        etPhoneNumber = (TextInputEditText) view.findViewById(R.id.top_up_phone_number);

        etCustomerId = (TextInputEditText) view.findViewById(R.id.top_up_customer_id);

        etInvoiceId = (TextInputEditText) view.findViewById(R.id.top_up_invoice_id);

        // The commission value stays hidden at "0 Ks" until onCommissionLoaded supplies an amount;
        // onProductClick resets it the same way.
        tvCommissionAmount.setVisibility(View.GONE);
        tvCommissionAmount.setText((CharSequence)"0 Ks");
        // Fills the operator row from the fixed list and takes its first entry as the merchant.
        // That entry's id is 4, so merchantId starts at 4 before categories are requested. The
        // progress overlay shown here is hidden by the category and product callbacks.
        if (showOperatorList) {
            view.findViewById(R.id.lblSelectOperator).setVisibility(View.VISIBLE);
             view.findViewById(R.id.rvOperator).setVisibility(View.VISIBLE);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            ((ModelAdapter)operatorAdapter).setItems(getOperatorList());
            merchantId = (int) ((MerchantVO) getOperatorList().get(0)).getId();
            loadCategoriesByMerchant();
        } else {
            view.findViewById(R.id.lblSelectOperator).setVisibility(View.GONE);
            view.findViewById(R.id.rvOperator).setVisibility(View.GONE);
           loadCategoriesByMerchant();
        }


        ((TextInputEditText) view.findViewById(R.id.top_up_phone_number)).addTextChangedListener(new PhoneTextWatcher(view));

         ((TextInputEditText) view.findViewById(R.id.top_up_customer_id)).addTextChangedListener(new CustomerIdTextWatcher(view));

         ((TextInputEditText) view.findViewById(R.id.top_up_invoice_id)).addTextChangedListener(new InvoiceTextWatcher(view));

         ((ImageView) view.findViewById(R.id.img_phone_no_clear)).setOnClickListener(new
                 PhoneFieldClearListener(view, 2));
         ((ImageView) view.findViewById(R.id.img_cusId_clear)).setOnClickListener(new
                 MultiFieldClearListener(view, 3));
         ((ImageView) view.findViewById(R.id.img_invoiceId_clear)).setOnClickListener(new
                 InvoiceFieldClearListener(view, 3));
         ((ImageView) view.findViewById(R.id.iv_contact_list)).setOnClickListener(new
                 ClickActionListener(18, this));

       tvUserGuide.setOnClickListener((View.OnClickListener)(new ClickActionListener(21, this)));
        // Advance the shared counter while it is behind the last request index
        int currentCount = AppConstants.retryCount;
        // For example, with three request ids the last index is 2, so a retryCount of 1 becomes 2
        // and a retryCount of 2 stays. It moves by at most one per onCreateView.
        if (requestIds.size() - 1 > currentCount) {
            AppConstants.retryCount = currentCount + 1;
        }



        ((MaterialButton) view.findViewById(R.id.btnTopUp)).setOnClickListener(new
                MultiClickListener2(5, view, this));
        BillPaymentListener listener = mainListener;
        Objects.requireNonNull(listener);
        // Placeholder dialogs. onAgentProductItemsSalesLoaded builds a new PrintConfirmationDialog with real data
        // when it shows the receipt.
        PrintingVO printingVO = new PrintingVO(null, null, null, null, null, null, null
                , null, null, null, null, null, 4095, null);
        confirmDialog = new PrintConfirmationDialog(listener, printingVO, "Print Confirmation", "",
                "", "", true);


        PrintingVO topUpPrintingVO = new PrintingVO(null, null, null, null, null
                , null, null, null, null, null, null, null, 4095, null);
        this.mTopUpConfirmDialog = new TopUpConfirmDialog(this, topUpPrintingVO, "Top Up Confirmation");

        AppCompatSpinner spinner = this.amountSpinner;

        spinner.setOnItemSelectedListener((AdapterView.OnItemSelectedListener)(new TopUpSpinnerListener(this)));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
       // Cached views belong to the view being destroyed, so they are dropped here rather than
       // kept alive until the next lookup.
       this.viewCache.clear();

    }

    /**
     * Sends the category request for the static merchantId with the agent id and token. The result
     * arrives through onCategoriesLoaded or onCategoriesError.
     */
    public final void loadCategoriesByMerchant() {
        GetCategoryByMerchantIdRequest getCategoryByMerchantIdRequest = new GetCategoryByMerchantIdRequest(merchantId);
        if(String.valueOf(agentId).length()>0) {
            CategoryViewModel viewModel = categoryViewModel;
            Objects.requireNonNull(viewModel);
            viewModel.loadCategoriesByMerchantId((long) agentId, agentToken, getCategoryByMerchantIdRequest);
        }
    }

    /**
     * Disables the top-up button so the sale cannot be sent twice. showError,
     * onAgentProductItemsSalesLoaded and onAgentProductItemsSalesError enable it again.
     */
    @Override
    public void onTopUpConfirmed() {
        buttonTopUp.setEnabled(false);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        String customerId;
        String invoiceId = "";
        // A hidden field sends "" even if it still holds text, so input left over from an earlier
        // product is not sent with this sale.
        if (rlCustomerIdLayout.getVisibility() == View.VISIBLE) {
            customerId = etCustomerId.getText().toString();
        } else {
            customerId = "";
        }
        if (rlInvoiceId.getVisibility() == View.VISIBLE) {
            invoiceId = etInvoiceId.getText().toString();
        }
        // Combines the static agent id and selected item with the stored product flag and the
        // agent code and user name fields.
        GetAgentProductItemsSalesRequest request = new GetAgentProductItemsSalesRequest(agentCode, directTopupFlag,
                selectedItemId, agentId, agentUserName, customerId, invoiceId);
        ProductViewModel viewModel = this.topUpViewModel;
        Objects.requireNonNull(viewModel);
        viewModel.loadAgentProductItemsSales((long) agentId, agentToken, request);
    }

    /**
     * Keeps only one force-update dialog on screen; an error that arrives while it is still added
     * is dropped. getParentFragmentManager throws IllegalStateException when the fragment is not
     * attached, and the catch drops the dialog in that case.
     */
    @Override
    public void onProductListFieldError(ErrorVO error) {
        try {
            DialogFragment dialog = this.forceUpdateDialog;
            if (dialog == null || !dialog.isAdded()) {
                this.forceUpdateDialog = new ForceUpdateDialog(error);
                dialog = this.forceUpdateDialog;
                dialog.show(getParentFragmentManager(), "Dialog");
                dialog = this.forceUpdateDialog;
                dialog.setCancelable(false);
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Reads merchant groups 0 and 2, so a list with 1 or 2 groups throws
     * IndexOutOfBoundsException. The combined list, with the bus-ticket entry, goes to the operator
     * adapter, and its first entry is the default merchant.
     */
    @Override
    public void showMerchantList(String rawData, MerchantDataVO merchantData) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (merchantData.getMerchantList().size() > 0) {
            ArrayList mOperatorList = new ArrayList();
            List merchants = ((MerchantListVO) merchantData.getMerchantList().get(0)).getMerchants();
            Objects.requireNonNull(merchants);
            mOperatorList.addAll(merchants);
            merchants = ((MerchantListVO) merchantData.getMerchantList().get(2)).getMerchants();
            Objects.requireNonNull(merchants);
            mOperatorList.addAll(merchants);

            // The bus-ticket entry is appended last and built with 9000 as its first and last
            // arguments. onItemClick treats a merchant whose getMerchantType() is 9000 as this
            // entry and opens a web page instead of loading categories.
            if(merchantData.getSettingResponse()!=null && merchantData.getSettingResponse().getShowBusTicket()!=null) {
                Boolean flag = merchantData.getSettingResponse().getShowBusTicket();
                if(flag) {
                    mOperatorList.add(new MerchantVO(9000L, "Bus Ticket", "", R.drawable.mpt, 1, 9000));
                }
            }

            // The first merged merchant becomes the default, and its categories are loaded
            // straight away.
            if (mOperatorList.size() > 0) {
                ((ModelAdapter) operatorAdapter).setItems(mOperatorList);
                merchantId = (int) ((MerchantVO) mOperatorList.get(0)).getId();
                loadCategoriesByMerchant();
            }
        }
    }

    /**
     * Logs every category but requests products only for the first one.
     */
    @Override
    public void onCategoriesLoaded(String rawData, ProductCategoryListDataVO productCategoryData) {
        // An empty category list ends the chain here: the overlay is hidden and the product
        // section is left as it was.
        if (productCategoryData.getProductCategoryList().size() > 0) {
            this.categoryId = ((ProductCategoryVO) productCategoryData.getProductCategoryList().get(0)).getId();
            Iterator iterator = productCategoryData.getProductCategoryList().iterator();

            while(iterator.hasNext()) {
                ProductCategoryVO category = (ProductCategoryVO)iterator.next();
                Log.e("PRODUCT_CATEGORY", category.getId() + "===="+category.getName()+"===="+category.getCode());
            }

            Log.e("CATEGORY_ID", String.valueOf(this.categoryId));

            try {
                if(this.categoryId!=null) {
                    GetProductListByProductCategoryIdRequest request = new GetProductListByProductCategoryIdRequest(this.categoryId);
                    ProductViewModel viewModel = this.topUpViewModel;
                    Objects.requireNonNull(viewModel);
                    viewModel.loadProductListByCategoryId((long) agentId, agentToken, apiVersion, pageNumber, request);
                }
            } catch (Exception e) {
                // ignored
            }
        } else if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Whether or not products arrived, the selection is reset to -1 first, so a highlight from the
     * previous list does not land on a product in the new one.
     */
    @Override
    public void onProductListLoaded(String rawData, ProductListDataVO productData) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        this.productAdapter.setSelectedPosition(-1);

        // An empty list hides the product section and clears the grid instead of leaving the
        // previous merchant's products on screen.
        if (productData.getProductList().size() > 0) {
            this.setProductSectionVisible(true);
            TappableModelAdapter adapter = this.productAdapter;
            Objects.requireNonNull(adapter);
            adapter.setItems((List) productData.getProductList());
        } else {
            this.setProductSectionVisible(false);
            TappableModelAdapter adapter = this.productAdapter;
            Objects.requireNonNull(adapter);
            adapter.setItems((List) (new ArrayList()));
        }

    }

    /**
     * Resets the commission, shows the guide link only for a non-empty URL, and sets the phone row
     * from the direct flag before requesting the product's items.
     */
    @Override
    public void onProductClick(ProductVO product) {
        Objects.requireNonNull(product);
        this.directTopupFlag = product.isDirectTopup();
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        merchantName = String.valueOf(product.getMerchantName());
        tvCommissionAmount.setVisibility(View.GONE);
        tvCommissionAmount.setText("0 Ks");
        productGuideUrl = product.getProductUserGuideDocumentURL();
        productName = product.getName();

        if (this.productGuideUrl.length() > 0) {
            tvUserGuide.setVisibility(View.VISIBLE);
        } else {
            tvUserGuide.setVisibility(View.GONE);
        }

        Integer isDirectPaid = product.isDirectTopup();
        // A null flag or any value other than 1 hides the phone row; for example, a flag of 0
        // hides it.
        if (isDirectPaid != null && isDirectPaid == 1) {
            ((RelativeLayout) findCachedView(R.id.rlPhoneNumber)).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) findCachedView(R.id.rlPhoneNumber)).setVisibility(View.GONE);
        }

        GetProductItemsByProductIdRequest request = new GetProductItemsByProductIdRequest(product.getId());
        ProductViewModel topUpViewModel = this.topUpViewModel;
        Objects.requireNonNull(topUpViewModel);
        topUpViewModel.loadProductItemsByProductId((long) agentId, agentToken, request);
    }

    /**
     * Treats dynamic field 0 as the customer-id field and field 1 as the invoice-id field, so a
     * response with fewer than two fields throws IndexOutOfBoundsException.
     */
    @Override
    public void onProductItemsLoaded(String rawData, ProductItemListDataVO data) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // Cleared so that an amount chosen for the previous product is not sent with this one.
        selectedItemId = -1;

        DynaminFieldVO customerIdField = (DynaminFieldVO) data.getDynamicFields().get(0);
        DynaminFieldVO invoiceIdField = (DynaminFieldVO) data.getDynamicFields().get(1);

        // Clearing the texts also fires the text watchers added in onCreateView, which hide both
        // clear icons.
        etCustomerId.setText("");
        etInvoiceId.setText("");

        // For a direct product whose customer-id field has show flag 1, the phone row set visible
        // in onProductClick is hidden again.
        if (this.directTopupFlag != null && this.directTopupFlag == 1) {
            Integer showFlag = customerIdField.getShowFlag();
            if (showFlag != null && showFlag == 1) {
                ((RelativeLayout) findCachedView(R.id.rlPhoneNumber)).setVisibility(View.GONE);
            }
        }

        Integer customerIdShowFlag = customerIdField.getShowFlag();
        // A field is shown unless its flag is exactly 0, so both null and 2 show it, and its name
        // becomes the hint.
        if (customerIdShowFlag == null || customerIdShowFlag != 0) {
            rlCustomerIdLayout.setVisibility(View.VISIBLE);
            etCustomerId.setHint(customerIdField.getFieldName());
        } else {
            rlCustomerIdLayout.setVisibility(View.GONE);
        }

        Integer invoiceIdShowFlag = invoiceIdField.getShowFlag();
        if (invoiceIdShowFlag == null || invoiceIdShowFlag != 0) {
            rlInvoiceId.setVisibility(View.VISIBLE);
            etInvoiceId.setHint(invoiceIdField.getFieldName());
        } else {
            rlInvoiceId.setVisibility(View.GONE);
        }

        if (data.getProductItemList().size() > 0) {
            topUpAmountAdapter.setItems((List) data.getProductItemList());

             ArrayList spinnerItems = new ArrayList();
            // The placeholder row with id -1 sits at spinner position 0, so position n holds
            // product item n-1. Three items give four spinner rows.
            spinnerItems.add(new TopUpItemVO(-1, getString(R.string.string_select_amount), "", ""));
            for (TopUpItemVO item : data.getProductItemList()) {
                spinnerItems.add(item);
            }

            amountSpinnerAdapter = new AmountSpinnerAdapter(getTopUpActivity(), spinnerItems, 1);
            amountSpinner.setAdapter(amountSpinnerAdapter);
        } else {
             // With no items, the amount grid is emptied and the spinner holds only a placeholder,
             // whose text here is the literal "Select Amount" rather than the string resource.
             ArrayList defaultSpinnerItems = new ArrayList();
            defaultSpinnerItems.add(new TopUpItemVO(-1, "Select Amount", "", ""));

            topUpAmountAdapter.setItems(new ArrayList());
            amountSpinnerAdapter = new AmountSpinnerAdapter(getTopUpActivity(), defaultSpinnerItems, 1);
            amountSpinner.setAdapter(amountSpinnerAdapter);
        }
    }

    /**
     * Enables the top-up button in case onTopUpConfirmed disabled it, then shows the message.
     */
    @Override
    public void showError(int code, String message) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.GONE);
        }
        this.buttonTopUp.setEnabled(true);
        this.showInfoDialog(message);
    }

    /**
     * Hides the product section so products from the previously loaded merchant are not left
     * selectable.
     */
    @Override
    public void onCategoriesError(int code, String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        setProductSectionVisible(false);
        showInfoDialog(message);
    }

    /**
     * Clears the phone, PIN, customer-id and invoice-id inputs, stores the new agent balance, and
     * shows a receipt dialog. The phone and PIN fields are found through getView().
     */
    @Override
    public void onAgentProductItemsSalesLoaded(String rawResponse, AgentProductItemSalesVO response) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        buttonTopUp.setEnabled(true);

        ((TextInputEditText) getView().findViewById(R.id.top_up_phone_number)).setText("");
        ((TextInputEditText) getView().findViewById(R.id.et_pin_number)).setText("");
        // These setText calls and the phone one fire the text watchers, which hide the matching
        // clear icons.
        etCustomerId.setText("");
        etInvoiceId.setText("");

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        try {
            // requireNonNull turns a missing balance or description into an exception that the
            // empty catch swallows. If the balance is null nothing changes; if only the
            // description is null, the balance is already set on agentData but saveAgentData is
            // not reached.
            UserAgentDataVO agentData = UserSessionStore.getAgentData();
            if (agentData != null) {
                Integer remainingBalance = response.getAgentRemainingBalance();
                Objects.requireNonNull(remainingBalance);
                agentData.setRemainingBalance(remainingBalance);

                String remainingBalanceDesc = response.getAgentRemainingBalanceTextDesc();
                Objects.requireNonNull(remainingBalanceDesc);
                agentData.setRemainingBalanceDesc(remainingBalanceDesc);

                UserSessionStore.saveAgentData(agentData);
            }
        } catch (Exception ignored) {}

        if (!Objects.equals(response.getPinCode(), "")) {
            response.getTransactionStatusDesc();
            response.getPinCode();
        } else {
            response.getTransactionStatusDesc();
        }

        try {
            PrintingVO printingVO = new PrintingVO(
                    "Demo Pay",
                    "Ph:09000000000",
                    response.getShopName(),
                    null,
                    response.getTransactionRef(),
                    null,
                    response.getMerchantName(),
                    response.getProductItemName(),
                    response.getPinCode(),
                    response.getDestPhone(),
                    response.getPrintMessage1(),
                    response.getPrintMessage2(),
                    40,
                    null);

            // The placeholder from onCreateView is not shown anywhere in this class, so the first
            // receipt passes this check. While a receipt is still on screen, a later one is
            // skipped.
            if (!confirmDialog.isAdded()) {
                BillPaymentListener listener = mainListener;
                Objects.requireNonNull(listener);
                String title = getString(R.string.str_information);
                // String.valueOf turns a null pin code into the text "null".
                String pinCode = String.valueOf(response.getPinCode());
                String destPhone = response.getDestPhone();
                String statusDesc = response.getTransactionStatusDesc();
                // A missing status description is passed to the dialog as "".
                if (statusDesc == null) {
                    statusDesc = "";
                }

                PrintConfirmationDialog confirmDialog = new PrintConfirmationDialog(
                        listener,
                        printingVO,
                        title,
                        pinCode,
                        destPhone,
                        statusDesc,
                        true
                );

                this.confirmDialog = confirmDialog;
                // Shown through the activity's fragment manager, while showInfoDialog and the
                // force-update dialog use getParentFragmentManager.
                confirmDialog.show(getTopUpActivity().getSupportFragmentManager(), "Dialog");

                confirmDialog.setCancelable(false);
            }

        } catch (Exception e) {
            // A failure to build or show the receipt is logged; the inputs are already cleared and
            // the balance already stored.
            Log.e("TOPUP_SALE", "Receipt dialog could not be shown", e);
        }
    }

    /**
     * Enables the button again and shows the raw response text as the message.
     */
    @Override
    public void onAgentProductItemsSalesError(String rawResponse) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        buttonTopUp.setEnabled(true);

        showInfoDialog(rawResponse);
    }

    /**
     * Unlike onProductListError, this leaves the product section visible, so another product can
     * be tapped.
     */
    @Override
    public void onProductItemsError(String rawResponse) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        showInfoDialog(rawResponse);
    }

    @Override
    public void onProductListError(String rawResponse) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        setProductSectionVisible(false);
        showInfoDialog(rawResponse);
    }

    /**
     * Shows the commission of the amount item passed in, replacing the "0 Ks" placeholder.
     */
    @Override
    public void onCommissionLoaded(TopUpItemVO topUpItemVO) {
        tvCommissionAmount.setVisibility(View.VISIBLE);
        tvCommissionAmount.setText(topUpItemVO.getCommissionAmount());
    }

    /**
     * Shows one warning dialog at a time; a message that arrives while one is still added is
     * dropped. A new InfoDialog is built for each message, and failures such as a detached
     * fragment are swallowed.
     */
    public final void showInfoDialog(String rawData) {
        try {
            if (!infoDialog.isAdded()) {
                String infoString = getString(R.string.str_warning);

                infoDialog = new InfoDialog(infoString, rawData);

                infoDialog.show(getParentFragmentManager(), "Dialog");
                infoDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the phone field with the picked number; String.valueOf turns a null number into the
     * text "null".
     */
    @Override
    public void onContactSelected(PhoneContactVO item) {
        try {
            etPhoneNumber.setText(String.valueOf(item.getPhoneNumber()));
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the product selection and hides the product section first, then either opens the
     * bus-ticket page or switches merchantId and reloads categories.
     */
    @Override
    public void onItemClick(MerchantVO merchantVO) {
        productAdapter.setSelectedPosition(-1);
        setProductSectionVisible(false);
        Objects.requireNonNull(merchantVO);
        if(merchantVO.getMerchantType() == 9000) {
            if(!Objects.equals(String.valueOf(agentId), "")) {
                Intent intent = new Intent(getTopUpActivity(), BusTicketWebviewActivity.class);
                StringBuilder builder = new StringBuilder();
                // The agent id is added to the fixed address as a query parameter and passed to
                // BusTicketWebviewActivity under the "url" extra.
                String url = builder.append("https://ticket.example/b2b_mobile_web/home.html?saleAgentId=").append(agentId).append("&saleAgentUserId=1").toString();
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                Toast.makeText(getTopUpActivity(),"Please check agent data ", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // The overlay shown above is hidden by the category and product callbacks that this
            // request leads to.
            merchantId = (int) merchantVO.getId();
            loadCategoriesByMerchant();
        }


    }

    /**
     * Only shows the message as a toast; nothing on the screen is reset.
     */
    @Override
    public void onSessionExpired(String message) {
        AppConstants.showToast(getTopUpActivity(),message);
    }

    /**
     * Shows the item's name; data of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void onListItemClick(View view, Object data) {
        TopUpItemVO item = (TopUpItemVO) data;
        Toast.makeText(getContext(), item != null ? item.getName() : null, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemTap(View view, Object data) {
        ProductVO product = (ProductVO) data;
      Toast.makeText(getContext(), product != null ? product.getName() : null,
                Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onModelItemClick(View v, Object data) {
        MerchantVO model = (MerchantVO) data;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 102 && requestCode == 102) {
            try {
                ContextCompat.checkSelfPermission(getTopUpActivity(), "android.permission.READ_CONTACTS");
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Builds a new list of five fixed operators on each call. Only the first entry's id, 4, is
     * used as a default, in onCreateView.
     */
    public final ArrayList getOperatorList() {
        ArrayList names = new ArrayList();
        MerchantVO mpt = new MerchantVO(4L, "MPT", "", R.drawable.mpt_operator, 1, 1);
        MerchantVO ooredoo = new MerchantVO(6L, "Ooredoo", "", R.drawable.ooredoo_operator, 1, 1);
        MerchantVO atom = new MerchantVO(5L, "ATOM", "", R.drawable.atom_operator, 1, 1);
        MerchantVO myTel = new MerchantVO(7L, "MyTel", "", R.drawable.mytel_operator, 1, 1);
        MerchantVO mecTel = new MerchantVO(9L, "MECTel", "", R.drawable.mec_operator, 1, 1);

        names.add(mpt);
        names.add(ooredoo);
        names.add(atom);
        names.add(myTel);
        names.add(mecTel);
        return names;
    }
}
