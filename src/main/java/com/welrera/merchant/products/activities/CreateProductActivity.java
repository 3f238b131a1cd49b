/*
 * Runs the form that creates a new product or edits an existing one. The mode is chosen by whether
 * the launching intent carries a positive itemId. At startup the activity requests categories; in
 * edit mode their arrival triggers an item-detail request, whose result fills the form and builds
 * the category spinner, and each category selection requests sub-categories for a second spinner.
 * Both spinners start with a placeholder entry of id -1, and validateInput checks the chosen ids
 * together with the form fields. Images come from the gallery or the camera after a runtime
 * permission check, with galleryPermissionPending remembering which picker to open once access is
 * granted. A successful create or update sets an OK result with an extra for the caller and leaves
 * the screen.
 */
package com.welrera.merchant.products.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.account.CallbackDispatcher;
import app.adapter.AmountSpinnerAdapter;
import app.adapter.RegionSpinnerAdapter;
import app.click.DeviceBaseActivity;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.profile.RefreshRetryListener;

import products.listeners.CreateProductClickListener;
import products.listeners.ProductUpdateClickListener;
import products.listeners.UploadClickListener;
import products.listeners.PromotionModeClickListener;
import products.listeners.PromotionToggleListener;
import handlers.OriginalPriceWatcher;
import handlers.PriceWatcher;
import handlers.PromotionAmountWatcher;
import handlers.PromotionPercentageWatcher;
import products.listeners.RefreshListener;

import permission.PermissionHost;
import app.presenter.AgentPresenter;

import kotlin.text.StringsKt;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.karumi.dexter.Dexter;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.products.models.CategoryVO;
import com.welrera.merchant.products.models.ItemVO;
import com.welrera.merchant.products.models.SubCategoryVO;
import com.welrera.merchant.products.requests.GetCategoryRequest;
import com.welrera.merchant.products.requests.GetSubCategoryRequest;
import com.welrera.merchant.products.requests.ItemDetailRequest;
import com.welrera.merchant.products.responses.GetCategoryResponse;
import com.welrera.merchant.products.responses.GetCategoryResponseBody;
import com.welrera.merchant.products.responses.GetSubCategoryResponse;
import com.welrera.merchant.products.responses.GetSubCategoryResponseBody;
import com.welrera.merchant.products.responses.ItemCreateResponse;
import com.welrera.merchant.products.responses.ItemDetailResponse;
import com.welrera.merchant.products.responses.ItemUpdateResponse;

import app.callback.ProductView;

import api.ApiClient;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import app.helpers.PermissionListener;
import app.helpers.UserSessionStore;

import kotlin.Unit;
import app.functional.LazyValue;

import product.viewmodel.CategoryCallback;
import product.viewmodel.ItemDetailCallback;
import product.viewmodel.ProductViewModel;
import product.viewmodel.SubCategoryCallback;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import androidx.core.content.ContextCompat;

public final class CreateProductActivity extends DeviceBaseActivity implements AgentPresenter, ProductView, PermissionHost {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Raw form values that validateInput checks in the order name, stock, price; a blank value
     * fails the check for its field.
     */
    public String productName, price, noOfStock;
    /**
     * originalPrice is the whole-number base for promotion pricing. promotionType selects the
     * promotion mode: 1 uses the amount field, 2 uses the percentage field, and any other value,
     * such as 0, means no promotion, which makes updatePromotionViews clear both inputs.
     */
    public int originalPrice, promotionType;
    /**
     * Set from the loaded item in edit mode; it stays 0 for a new product.
     */
    public long productId;
    /**
     * Image references for the three upload slots, filled in slot order from the loaded item's
     * image list; an empty string marks an empty slot.
     */
    public String imageOne = "", imageTwo = "", imageThree = "";
    /**
     * Stays 0 until a category is picked, and picking the spinner placeholder sets it to -1;
     * validateInput accepts only values above 0.
     */
    public long categoryId;
    /**
     * -1 means no sub-category. It is the initial value, the placeholder entry's id and the value
     * restored when loading sub-categories fails, and validateInput rejects it.
     */
    public int subCategoryId = -1;
    public int pendingCount;
    /**
     * Records which picker the pending permission request is for: onPermissionsGranted opens the
     * gallery when this is true and the camera when it is false.
     */
    public boolean galleryPermissionPending;

    /**
     * User parsed from the "PRODUCT" preference in onCreate; its online shop user id goes into the
     * category request.
     */
    public UserAgentDataVO userVO;
    /**
     * Read from the session store once, when the activity is constructed; it only decides whether
     * onCreate requests categories at all.
     */
    public UserAgentDataVO userAgentData;
    public ProductViewModel viewModel;

    public InfoDialog cameraActionDialog;
    /**
     * The initial instance is never shown, so the first showWarningDialog call sees it as not
     * added and replaces it with a new dialog.
     */
    public InfoDialog warningDialog;
    public ItemVO existingItem;
    public List<CategoryVO> categories;
    public List<SubCategoryVO> subCategories;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity is started. The gallery and camera intents both launch through it, so their results
     * go to the RefreshListener given here.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Resolved on first use, because the activity has no intent yet while it is being constructed.
     * A value of 0, which is also the result when the extra is absent, means create mode; any
     * value above 0 means edit mode.
     */
    public final LazyValue<Long> itemIdLazy;

    /**
     * List position supplied by the caller; it is read only when the update result is built.
     */
    public final LazyValue<Integer> positionLazy;

    /**
     * Views keyed by resource id, filled on demand by findCachedView.
     */
    public LinkedHashMap viewCache;

    /**
     * Sets up field values and the result launcher only; views and the view model wait until
     * onCreate, after the layout exists.
     */
    public CreateProductActivity() {
        viewCache = new LinkedHashMap();
        itemIdLazy = new LazyValue<>(() -> getIntent().getLongExtra("itemId", 0L));
        // The categoryId extra gets a lazy value that is never read
        new LazyValue<>(() -> getIntent().getLongExtra("categoryId", 0L));
        positionLazy = new LazyValue<>(() -> getIntent().getIntExtra("position", 0));
        categories = new ArrayList<>();
        subCategories = new ArrayList<>();
        // Captured once here, so a later change in the session store is not seen by the check in
        // onCreate.
        userAgentData = UserSessionStore.getUserAgent();
        warningDialog = new InfoDialog("Information", "");
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, new RefreshListener(0, this));
    }

    // Sets the price to the original price reduced by the given percentage
    public static void applyPercentageDiscount(CreateProductActivity activity, String percentage) {
        // The percentage is truncated to a whole number before use, and the product is computed as
        // a long, so a large price times the percentage can't overflow int before the division.
        // For example, originalPrice 1500 and "12.5" give (int) 12.5 = 12, then 1500 * 12 / 100 =
        // 180, so the price becomes 1320. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        int discount = (int) ((long) activity.originalPrice * (int) Double.parseDouble(percentage) / 100);
        int newPrice = activity.originalPrice - discount;
        ((AppCompatEditText) activity.findCachedView(R.id.etPrice)).setText(String.valueOf(newPrice));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_create_product);
        // The stored user is JSON under the "PRODUCT" key. An empty value parses to null, and
        // requireNonNull then throws, which ends onCreate before any view is wired.
        UserAgentDataVO user = (UserAgentDataVO) UserSessionStore.gson.fromJson(
                UserSessionStore.prefs.getString("PRODUCT", ""), UserAgentDataVO.class);
        Objects.requireNonNull(user);
        this.userVO = user;
        ViewModel model = new ViewModelProvider(this).get(ProductViewModel.class);
        this.viewModel = (ProductViewModel) model;
        // The view model holds this activity as mView, and that is set before any request below is
        // enqueued; the category callback receives the view model.
        this.getViewModel().mView = this;
        this.cameraActionDialog = new InfoDialog(this);
        ((TextView) this.findCachedView(R.id.tvTitle)).setText(getItemId() != 0L ? this.getString(R.string.lbl_edit_products) : this.getString(R.string.lbl_create_products));
        // The shared listeners pick their action from the index passed in
        ((Toolbar) this.findCachedView(R.id.toolbar)).setNavigationOnClickListener(new CreateProductClickListener(this, 3));
        ((AppCompatEditText) this.findCachedView(R.id.etOriginalPrice)).addTextChangedListener(new OriginalPriceWatcher(this));
        ((AppCompatEditText) this.findCachedView(R.id.etPrice)).addTextChangedListener(new PriceWatcher(this));
        ((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount)).addTextChangedListener(new PromotionAmountWatcher(this));
        ((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage)).addTextChangedListener(new PromotionPercentageWatcher(this));
        ((MaterialButton) this.findCachedView(R.id.btnCreate)).setOnClickListener(new CreateProductClickListener(this, 0));
        ((MaterialButton) this.findCachedView(R.id.btnSave)).setOnClickListener(new ProductUpdateClickListener(this, 0));
        ((AppCompatImageView) this.findCachedView(R.id.ivUploadOne)).setOnClickListener(new UploadClickListener(this, 0));
        ((AppCompatImageView) this.findCachedView(R.id.ivUploadTwo)).setOnClickListener(new CreateProductClickListener(this, 1));
        ((AppCompatImageView) this.findCachedView(R.id.ivUploadThree)).setOnClickListener(new PromotionModeClickListener(this, 0));
        ((ImageButton) this.findCachedView(R.id.btnDeleteOne)).setOnClickListener(new ProductUpdateClickListener(this, 1));
        ((ImageButton) this.findCachedView(R.id.btnDeleteTwo)).setOnClickListener(new UploadClickListener(this, 1));
        ((ImageButton) this.findCachedView(R.id.btnDeleteThree)).setOnClickListener(new CreateProductClickListener(this, 2));
        ((MaterialCardView) this.findCachedView(R.id.rlAmount)).setOnClickListener(new PromotionModeClickListener(this, 1));
        ((MaterialCardView) this.findCachedView(R.id.rlPercentage)).setOnClickListener(new ProductUpdateClickListener(this, 2));
        ((MaterialCheckBox) this.findCachedView(R.id.cbPromotion)).setOnCheckedChangeListener(new PromotionToggleListener(this));

        // Categories are requested only when the session store had a user agent at construction;
        // otherwise the spinners never get data and the loading view is never shown.
        if (userAgentData != null) {
            this.findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
            ProductViewModel productViewModel = this.getViewModel();
            int userId = userVO.getOnlineShopUserId();
            GetCategoryRequest request = new GetCategoryRequest(userId);
            // Both onCategoriesLoaded and onCategoriesFailed hide the loading view shown above.
            ApiClient.getApiService().getCategories(request).enqueue(new CategoryCallback(productViewModel));
        }
    }

    /**
     * Caches views by id so that repeated lookups skip findViewById. It works only after
     * setContentView. A missing id returns null and is not cached, so a later call searches again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view;
        if (cache.get(id) == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        } else {
            view = (View) cache.get(id);
        }

        return view;
    }

    /**
     * 0 means create mode and any positive value means edit mode; the title, the product code
     * fields and the item-detail request all branch on this.
     */
    public final long getItemId() {
        return this.itemIdLazy.getValue();
    }

    public final ProductViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Builds the category spinner from categories, which must already hold the server list. It
     * inserts a placeholder with id -1 at index 0 of that same list, so spinner positions index
     * straight into categories.
     */
    public void setupCategorySpinner() {
        categories.add(0, new CategoryVO(-1L, "Select Category", "", false));
        RegionSpinnerAdapter amountAdapter = new RegionSpinnerAdapter(this, categories, 2);
        ((AppCompatSpinner) this.findCachedView(R.id.spnCategory)).setAdapter(amountAdapter);
        ((AppCompatSpinner) this.findCachedView(R.id.spnCategory)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection, the placeholder included, sets categoryId and requests
                // sub-categories; for the placeholder the request carries -1, and validateInput
                // later rejects that category.
                CategoryVO category = categories.get(position);
                categoryId = category.getCategoryId();
                findCachedView(R.id.vpLoading).setVisibility(View.VISIBLE);
                GetSubCategoryRequest request = new GetSubCategoryRequest(categoryId);
                ProductViewModel productViewModel = getViewModel();
                ApiClient.getApiService().getSubCategories(request).enqueue(new SubCategoryCallback(productViewModel));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // In edit mode the item's category is found by matching ids across the list, placeholder
        // included. If existingItem is null or no id matches, index stays -1 and the spinner keeps
        // its first entry. When setSelection changes the selection, Android calls the listener
        // above, which loads that category's sub-categories.
        if (getItemId() > 0) {
            int index = -1;
            for (int i = 0; i < categories.size(); i++) {
                CategoryVO category = categories.get(i);
                if (existingItem != null && category.getCategoryId() == existingItem.getCategoryId()) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                ((AppCompatSpinner) this.findCachedView(R.id.spnCategory)).setSelection(index);
            }
        }
    }

    /**
     * Redraws the promotion section from promotionType and originalPrice. Only the input for the
     * active mode is visible, the active card gets the primary stroke and text colour while the
     * other card reverts to white and black, and the inactive mode's input is cleared. In modes 1
     * and 2 the price field is reset to originalPrice, so any discount shown earlier is replaced
     * by the undiscounted price.
     */
    public void updatePromotionViews() {
        ((AppCompatEditText) this.findCachedView(R.id.etOriginalPrice)).setText(String.valueOf(originalPrice));
        ApiClient.setVisible((AppCompatTextView) this.findCachedView(R.id.lblPromotionAmount), promotionType == 1);
        ApiClient.setVisible((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount), promotionType == 1);
        ApiClient.setVisible((AppCompatTextView) this.findCachedView(R.id.lblPromotionPercentage), promotionType == 2);
        ApiClient.setVisible((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage), promotionType == 2);
        switch (promotionType) {
            case 1:
                ((AppCompatEditText) this.findCachedView(R.id.etPrice)).setText(String.valueOf(originalPrice));
                ((MaterialCardView) this.findCachedView(R.id.rlAmount)).setStrokeColor(ContextCompat.getColor(this, R.color.colorPrimary));
                ((TextView) this.findCachedView(R.id.tvAmount)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                ((MaterialCardView) this.findCachedView(R.id.rlPercentage)).setStrokeColor(ContextCompat.getColor(this, R.color.colorWhite));
                ((AppCompatTextView) this.findCachedView(R.id.tvPercentage)).setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                ((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage)).setText("");
                break;
            case 2:
                ((AppCompatEditText) this.findCachedView(R.id.etPrice)).setText(String.valueOf(originalPrice));
                ((MaterialCardView) this.findCachedView(R.id.rlPercentage)).setStrokeColor(ContextCompat.getColor(this, R.color.colorPrimary));
                ((AppCompatTextView) this.findCachedView(R.id.tvPercentage)).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                ((MaterialCardView) this.findCachedView(R.id.rlAmount)).setStrokeColor(ContextCompat.getColor(this, R.color.colorWhite));
                ((TextView) this.findCachedView(R.id.tvAmount)).setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
                ((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount)).setText("");
                break;
            // Any value other than 1 or 2 clears both promotion inputs and leaves the price field
            // and the card colours as they are.
            default:
                ((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount)).setText("");
                ((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage)).setText("");
        }
    }

    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows at most one warning at a time: while the current dialog is added, further messages are
     * dropped. Each shown warning uses a new dialog that the user can't cancel. Any exception from
     * showing it, such as one from a fragment transaction after state has been saved, is
     * swallowed.
     */
    public void showWarningDialog(String message) {
        try {
            if (!warningDialog.isAdded()) {
                String title = getString(R.string.str_warning);
                warningDialog = new InfoDialog(title, message);
                warningDialog.show(getSupportFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, marking that field with
     * an error or showing a toast, so each call reports only one problem. The promotion input is
     * required only for its own mode: the amount when promotionType is 1, the percentage when it
     * is 2. Sub-category is checked last, after category and promotion.
     */
    public boolean validateInput() {
        if (StringsKt.isBlank(productName)) {
            ((AppCompatEditText) this.findCachedView(R.id.etProductName)).setError(this.getString(R.string.lbl_required));
            return false;
        } else if (StringsKt.isBlank(noOfStock)) {
            ((AppCompatEditText) this.findCachedView(R.id.etNoOfStock)).setError(this.getString(R.string.lbl_required));
            return false;
        } else if (StringsKt.isBlank(this.price)) {
            ((AppCompatEditText) this.findCachedView(R.id.etPrice)).setError(this.getString(R.string.lbl_required));
            return false;
        } else if (categoryId <= 0) {
            showToastMessage("Please select category!");
            return false;
        } else if (this.promotionType == 1 && String.valueOf(((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount)).getText()).length() == 0) {
            ((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount)).setError(this.getString(R.string.lbl_required));
            return false;
        } else if (this.promotionType == 2 && String.valueOf(((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage)).getText()).length() == 0) {
            ((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage)).setError(this.getString(R.string.lbl_required));
            return false;
        } else if (subCategoryId == -1) {
            Toast.makeText(this, "Please select sub-category", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fills the form from the loaded item in edit mode and swaps the create button for the save
     * button. A null data body only hides the loading view and leaves the form empty.
     */
    @Override
    public void onItemDetailLoaded(ItemDetailResponse response) {
        hideLoading();

        ItemVO item = response.getData();
        if (item != null) {
            existingItem = item;
            productId = item.getProductId();
            ApiClient.setVisible((MaterialButton) this.findCachedView(R.id.btnSave), true);
            ApiClient.setVisible((MaterialButton) this.findCachedView(R.id.btnCreate), false);

            ((AppCompatEditText) this.findCachedView(R.id.etProductName)).setText(item.getName());
            ((AppCompatEditText) this.findCachedView(R.id.etNoOfStock)).setText(String.valueOf(item.getQuantity()));
            ((AppCompatTextView) this.findCachedView(R.id.etProductCode)).setText(item.getProductCodeNumber());
            // The category spinner is built here rather than in onCategoriesLoaded because it
            // needs existingItem, set above, to preselect the item's category.
            setupCategorySpinner();

            this.promotionType = item.getPromotionType();
            ((MaterialCheckBox) this.findCachedView(R.id.cbPromotion)).setChecked(item.getPromotionType() > 0);

            ((AppCompatEditText) this.findCachedView(R.id.etDescription)).setText(item.getDescription());

            // In both promotion branches, originalPrice and the mode's own input are filled first
            // and etPrice last, so the server's price is what stays in etPrice even if the earlier
            // setText calls trigger watchers that write to it. Any positive type other than 2
            // takes the amount branch. Every value is truncated to an int: a price string of
            // "1250.75" shows as 1250, and a non-numeric one throws NumberFormatException.
            if (item.getPromotionType() > 0) {
                if (item.getPromotionType() == 2) {
                    this.originalPrice = (int)item.getOriginalPrice();
                    ((AppCompatEditText) this.findCachedView(R.id.etOriginalPrice)).setText(String.valueOf(this.originalPrice));

                    ((AppCompatEditText) this.findCachedView(R.id.etPromotionPercentage)).setText(String.valueOf((int)item.getPromotionAmount()));
                    ((AppCompatEditText) this.findCachedView(R.id.etPrice)).setText(String.valueOf((int) Double.parseDouble(item.getPrice())));
                }else {
                    this.originalPrice = (int)item.getOriginalPrice();
                    ((AppCompatEditText) this.findCachedView(R.id.etOriginalPrice)).setText(String.valueOf((int)item.getOriginalPrice()));

                    ((AppCompatEditText) this.findCachedView(R.id.etPromotionAmount)).setText(String.valueOf((int) item.getPromotionAmount()));
                    ((AppCompatEditText) this.findCachedView(R.id.etPrice)).setText(String.valueOf((int) Double.parseDouble(item.getPrice())));
                }
            }else {
                ((AppCompatEditText) this.findCachedView(R.id.etPrice)).setText(String.valueOf((int) Double.parseDouble(item.getPrice())));
            }

            // Fills up to three upload slots in list order. Each filled slot hides its plus icon,
            // shows its delete button, loads the image and keeps the reference in the matching
            // image field. Images beyond the third are ignored, and an empty or null list leaves
            // all slots empty.
            try {
                List<String> images = item.getImages();
                if (images != null) {
                    if (!images.isEmpty()) {
                        ApiClient.setVisible((AppCompatImageView) this.findCachedView(R.id.ivPlusOne), false);
                        ApiClient.setVisible((ImageButton) this.findCachedView(R.id.btnDeleteOne), true);
                        ApiClient.loadImage((AppCompatImageView) this.findCachedView(R.id.ivUploadOne), item.getImages().get(0));
                        imageOne = item.getImages().get(0);
                    }
                    if (images.size() > 1) {
                        ApiClient.setVisible((AppCompatImageView) this.findCachedView(R.id.ivPlusTwo), false);
                        ApiClient.setVisible((ImageButton) this.findCachedView(R.id.btnDeleteTwo), true);
                        ApiClient.loadImage((AppCompatImageView) this.findCachedView(R.id.ivUploadTwo), item.getImages().get(1));
                        imageTwo = item.getImages().get(1);
                    }
                    if (images.size() > 2) {
                        ApiClient.setVisible((AppCompatImageView) this.findCachedView(R.id.ivPlusThree), false);
                        ApiClient.setVisible((ImageButton) this.findCachedView(R.id.btnDeleteThree), true);
                        ApiClient.loadImage((AppCompatImageView) this.findCachedView(R.id.ivUploadThree), item.getImages().get(2));
                        imageThree = item.getImages().get(2);
                    }
                }
            } catch (IndexOutOfBoundsException e) {
            }

        }

    }

    /**
     * Loading the item failed, so the form stays as it is and the message appears in the warning
     * dialog.
     */
    @Override
    public void onItemDetailFailed(String message) {
        hideLoading();
        showWarningDialog(message);
    }

    /**
     * Opens the gallery picker limited to PNG and JPEG images, with results bounded to 1080x1920.
     * The built intent goes through resultLauncher, so the picked image arrives in the listener
     * registered in the constructor. The lambda returns Unit because the library takes a Kotlin
     * function.
     */
    public void pickImageFromGallery() {
        ImagePicker.Builder builder = ImagePicker.with(this);
        builder.provider(ImageProvider.GALLERY);
        builder.galleryMimeTypes(new String[]{"image/png", "image/jpg", "image/jpeg"});
        builder.maxResultSize(1080, 1920);
        builder.createIntent(intent -> {
            resultLauncher.launch((Intent) intent);
            return Unit.INSTANCE;
        });
    }

    /**
     * Uses the same launch path as pickImageFromGallery, but starts from the camera.
     */
    public void openCamera() {
        ImagePicker.Builder builder = ImagePicker.with(this);
        builder.provider(ImageProvider.CAMERA);
        builder.crop();
        // 1024 KB = 1 MiB is the size limit for the captured image. Camera images are
        // also cropped and bounded to 1080x1920.
        builder.compress(1024);
        builder.maxResultSize(1080, 1920);
        builder.createIntent(intent -> {
            resultLauncher.launch((Intent) intent);
            return Unit.INSTANCE;
        });

    }

    /**
     * Gallery path: checks the storage permission that matches the API level, READ_MEDIA_IMAGES
     * from Android 13 (TIRAMISU) and READ_EXTERNAL_STORAGE before it. If that permission is
     * already granted, the picker opens directly.
     */
    @Override
    public void onInfoConfirmed() {
        boolean hasPermission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ?
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED :
                ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            // Set before the request so that onPermissionsGranted opens the gallery; the two API
            // branches differ only in the permission and the error listener.
            galleryPermissionPending = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .withListener(new PermissionListener(this))
                        .withErrorListener(new RefreshRetryListener(this))
                        .onSameThread()
                        .check();
            } else {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener(this))
                        .withErrorListener(new CallbackDispatcher(4, this))
                        .onSameThread()
                        .check();
            }
        } else {
            pickImageFromGallery();
        }
    }

    /**
     * Camera path: the same flow as onInfoConfirmed but with the CAMERA permission, and it clears
     * galleryPermissionPending so that a grant opens the camera.
     */
    @Override
    public void onConfirm() {
        boolean hasPermission = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            galleryPermissionPending = false;
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.CAMERA
                    )
                    .withListener(new PermissionListener(this))
                    .withErrorListener(new RefreshListener(3, this))
                    .onSameThread()
                    .check();
        } else {
            openCamera();
        }
    }

    /**
     * Opens whichever picker galleryPermissionPending points to; the flag is written only when a
     * permission request is started.
     */
    @Override
    public void onPermissionsGranted() {
        if (galleryPermissionPending) {
            pickImageFromGallery();
        } else {
            openCamera();
        }
    }

    /**
     * Hides the loading view and shows the server's message through AppConstants.showMessage,
     * leaving the form as it is.
     */
    @Override
    public void onErrorCode1001(String message) {
        hideLoading();
        AppConstants.showMessage(this, message);
    }

    @Override
    public void onCategoriesFailed(@NonNull String message) {
        hideLoading();
        showWarningDialog(message);
    }

    /**
     * Takes the server list as categories. In edit mode it shows the product code fields and
     * requests the item detail, whose handler builds the category spinner; in create mode it
     * builds the spinner at once and hides the product code. A null body or list leaves categories
     * empty and builds no spinner.
     */
    @Override
    public void onCategoriesLoaded(GetCategoryResponse response) {
        GetCategoryResponseBody categoryBody =  response.getData();
        if (categoryBody != null) {
            List<CategoryVO> categoryList = categoryBody.getCategoriesResponse();
            if (categoryList != null) {
                // The server list object itself becomes categories, so the placeholder inserted by
                // setupCategorySpinner is added to that list.
                categories = categoryList;
                if (getItemId() > 0) {
                    ((AppCompatTextView) this.findCachedView(R.id.lblProductCode)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) this.findCachedView(R.id.etProductCode)).setVisibility(View.VISIBLE);
                    ProductViewModel productViewModel = getViewModel();
                    ItemDetailRequest request = new ItemDetailRequest(getItemId());
                    ApiClient.getApiService().itemDetail(request).enqueue(new ItemDetailCallback(productViewModel));
                } else {
                    setupCategorySpinner();
                    ((AppCompatTextView) this.findCachedView(R.id.lblProductCode)).setVisibility(View.GONE);
                    ((AppCompatTextView) this.findCachedView(R.id.etProductCode)).setVisibility(View.GONE);
                }

            }
        }
        // The loading view is hidden in every case, including edit mode while the item-detail
        // request is still running.
        hideLoading();
    }

    /**
     * Replaces the sub-category list with the server's list and rebuilds the spinner with a
     * placeholder of id -1 at index 0, so spinner positions index straight into subCategories. A
     * null body or list leaves the previous spinner and subCategoryId unchanged.
     */
    @Override
    public void onSubCategoriesLoaded(GetSubCategoryResponse response) {
        hideLoading();
        GetSubCategoryResponseBody subCategoryBody =  response.getData();

        if (subCategoryBody != null) {
            List<SubCategoryVO> subCategoryList = subCategoryBody.getSubCategoryList();
            if (subCategoryList != null) {
                if (subCategories.size() > 0) {
                    subCategories.clear();
                }
                subCategories = subCategoryList;
                subCategories.add(0, new SubCategoryVO(-1, "", "Select Sub-Category"));
                AmountSpinnerAdapter mSubCatAdapter = new AmountSpinnerAdapter(this, subCategories, 3);
                ((AppCompatSpinner) this.findCachedView(R.id.spnSubCategory)).setAdapter(mSubCatAdapter);


                ((AppCompatSpinner) this.findCachedView(R.id.spnSubCategory)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Picking the placeholder sets subCategoryId back to -1, which
                        // validateInput rejects.
                        SubCategoryVO subCategory = subCategories.get(position);
                        subCategoryId = subCategory.getId();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // In edit mode the item's sub-category is preselected by id; with no match or no
                // existingItem, the spinner keeps the placeholder.
                if (getItemId() > 0) {
                    int index = -1;
                    for (int i = 0; i < subCategories.size(); i++) {
                        SubCategoryVO subCategory = subCategories.get(i);
                        if (existingItem != null && subCategory.getId() == existingItem.getSubCategoryId()) {
                            index = i;
                            break;
                        }
                    }

                    if (index != -1) {
                        ((AppCompatSpinner) this.findCachedView(R.id.spnSubCategory)).setSelection(index);
                    }
                }
            }
        }
    }

    @Override
    public void onItemCreated(ItemCreateResponse response) {
        hideLoading();
        showToastMessage(response.getMessage());
        // The caller receives "added" set to "1" with result code -1, which is Activity.RESULT_OK;
        // onBackPressed then leaves this screen so the result is delivered.
        Intent intent = (new Intent()).putExtra("added", "1");
        this.setResult(-1, intent);
        onBackPressed();
    }

    @Override
    public void onItemUpdated(ItemUpdateResponse response) {
        hideLoading();
        showToastMessage(response.getMessage());
        int pos = positionLazy.getValue();
        // The update result is an ItemVO that carries the edited product name and the position the
        // caller passed in, serialized with Gson under "updated". The remaining constructor
        // arguments are fixed literals, not the form's values.
        ItemVO item = new ItemVO(0L, 0L, 0L, String.valueOf(((AppCompatEditText) this.findCachedView(R.id.etProductName)).getText()), 1, 0L, "", "", 0.0, "", "", new ArrayList<>(), 0, 0, 0.0, "", 0, "", 0.0, "", "", "", -1, 1, 1, 1, false, pos, null, 0);
        Intent intent = (new Intent()).putExtra("updated", new Gson().toJson(item));
        this.setResult(-1, intent);
        onBackPressed();
    }

    @Override
    public void onItemUpdateFailed(@NonNull String message) {
        hideLoading();
        showWarningDialog(message);
    }

    /**
     * Leaves no sub-category selectable: the list is emptied, subCategoryId returns to -1 and the
     * spinner loses its adapter. validateInput then fails until a later category selection loads
     * sub-categories.
     */
    @Override
    public void onSubCategoriesFailed(@NonNull String message) {
        hideLoading();
        if (subCategories.size() > 0) {
            subCategories.clear();
        }
        subCategoryId = -1;
        ((AppCompatSpinner) this.findCachedView(R.id.spnSubCategory)).setAdapter(null);
    }

    @Override
    public void onItemCreateFailed(@NonNull String message) {
        hideLoading();
        showWarningDialog(message);
    }

    /**
     * Every result and failure handler in this class calls this, so the loading view shown before
     * a request is hidden however that request ends.
     */
    public final void hideLoading() {
       this.findCachedView(R.id.vpLoading).setVisibility(View.GONE);
    }

    /**
     * Nothing on this screen uses the device manager, so this callback does nothing.
     */
    @Override
    public void onDeviceManagerReady(@NonNull AidlDeviceManager manager) {
    }

    /**
     * Static image utilities that don't depend on the activity's state.
     */
    public static  final class ImageHelper {
        public static void loadImage(AppCompatImageView imageView, Uri uri) {
            Glide.with(imageView).load(uri).into(imageView);
        }

        /**
         * Reads the image behind imageUri, re-encodes it as JPEG at quality 100 and returns the
         * bytes as Base64 text. Base64.DEFAULT breaks the output into lines, so the receiving side
         * must accept line breaks.
         */
        public static String encodeImageToBase64(Context context, Uri imageUri) {
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(
                        context.getContentResolver().openInputStream(imageUri)
                );
                // decodeStream returns null for data it can't decode, and this check turns that
                // case into a NullPointerException.
                Objects.requireNonNull(bitmap);

                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                byte[] imageBytes = outputStream.toByteArray();
                return Base64.encodeToString(imageBytes, Base64.DEFAULT);
            } catch (Throwable t) {
                // Any failure, including a checked FileNotFoundException from openInputStream, is
                // rethrown unchanged, without being wrapped or declared.
                throw sneakyThrow(t);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Type erasure removes the cast to T at runtime, so the original throwable propagates
            // as it is; the RuntimeException return type only lets the caller write throw.
            throw (T) thrown;
        }
    }

}
