/*
 * Shows the four stored KYC photos from the static kycData and, while editing is allowed, wires
 * the upgrade button and photo cards to click listeners. onCreate hooks SuccessResponseViewModel
 * to this activity, so replies arrive in showSuccess, showError or showMessage, and each of these
 * first hides the loading view. Each stored photo loads through Glide into an UpgradeImageTarget
 * tagged with its slot number, 1 to 4. Camera capture runs from checkCameraPermission to
 * onPermissionsGranted, which starts an ImagePicker intent through cameraLauncher, and the result
 * goes to UpgradeCallbacks. kycData and canEdit are static, so their values hold across instances.
 */
package com.welrera.merchant.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.click.KycUploadClickListener;
import app.click.UpgradeCallbacks;
import app.click.UpgradeClickListener;
import app.click.UpgradeImageTarget;
import app.click.ViewClickListener;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import products.listeners.RefreshListener;
import app.merchant.viewmodel.SuccessResponseViewModel;
import app.helpers.PermissionListener;
import app.helpers.UserSessionStore;
import app.callback.SuccessResponseView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.KYCDataVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.SuccessResponse;

import permission.PermissionHost;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class UpgradeMerchantActivity extends DeviceBaseActivity implements SuccessResponseView, PermissionHost {
    /**
     * Recomputed in every onCreate from kycData; because it is static, its last value can still be
     * read after this screen closes.
     */
    public static boolean canEdit = true;
    /**
     * Must be set before the activity starts, because onCreate reads it and not intent extras;
     * when it is null, no stored photos load and editing is open.
     */
    public static KYCDataVO kycData;
    public SuccessResponseViewModel viewModel;
    public LinkedHashMap viewCache;
    /**
     * Slot numbers match the tags onCreate passes to loadImageUrl: 1 front NRC, 2 back NRC, 3
     * face, 4 business license.
     */
    public int selectedImageSlot = 1;
    public String nrcFrontPath = "";
    public String nrcBackPath = "";
    public String facePath = "";
    public String licensePath = "";
    /**
     * Read once from UserSessionStore when the instance is built and not refreshed later.
     */
    public UserAgentDataVO userAgent = UserSessionStore.getUserAgent();
    /**
     * Placeholder so showError can call isAdded before any warning has been shown; showError
     * replaces it with each new warning.
     */
    public InfoDialog dialog = new InfoDialog("Information", "");
    public final ActivityResultLauncher<Intent> cameraLauncher;

    public UpgradeMerchantActivity() {
        viewCache = new LinkedHashMap<>();
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registered in the constructor because registerForActivityResult must be called before
        // the activity reaches the started state; each camera result is handled by an
        // UpgradeCallbacks that holds this activity.
        cameraLauncher = registerForActivityResult(contract, new UpgradeCallbacks(this));
    }

    /**
     * Compresses at JPEG quality 100 and encodes with flag 0, which is Base64.DEFAULT, so the text
     * contains line breaks every 76 characters; a null bitmap throws NullPointerException at
     * compress.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        String encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        return encodedImage;
    }

    /**
     * If the stream can't be opened, or decodeStream returns null and bitmapToBase64 then fails,
     * the throwable is rethrown unchanged through sneakyThrow, with no checked throws clause.
     */
    public static String loadBitmapBase64(Context context, Uri uri) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri));
            return bitmapToBase64(bitmap);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void showError(int code, String message) {
        hideLoading();
        // A 500 code discards the server message and shows the no-connection string instead.
        if (code == 500) {
            message = getString(R.string.str_no_connection);
        }
        // Any exception while showing the dialog is swallowed, so that error is simply not
        // displayed.
        try {
            // Only one warning at a time: while a dialog is on screen, later errors are dropped.
            if (this.dialog.isAdded()) {
                return;
            }
            String string = getString(R.string.str_warning);
            InfoDialog dialog = new InfoDialog(string, message);
            this.dialog = dialog;
            dialog.show(getSupportFragmentManager(), "Dialog");
            // Not cancelable, so back presses and taps outside do not close it.
            this.dialog.setCancelable(false);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void showMessage(String str) {
        hideLoading();
        AppConstants.showMessage(this, str);
    }

    public final void checkCameraPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED, so a camera permission that is already granted
        // opens the camera at once; otherwise Dexter asks on the calling thread, reporting to a
        // PermissionListener and sending errors to a RefreshListener.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            onPermissionsGranted();
        } else {
            Dexter.withContext(this).withPermissions("android.permission.CAMERA").withListener(new PermissionListener(this)).withErrorListener(new RefreshListener(3, this)).onSameThread().check();
        }
    }

    @Override
    public final void onPermissionsGranted() {
        // Opens the camera only, with cropping on, at a size limit of 1080 by 1920, and hands
        // the intent to cameraLauncher.
        ImagePicker.Builder builder = ImagePicker.with(this);
        builder.provider(ImageProvider.CAMERA);
        builder.crop();
        builder.maxResultSize(1080, 1920);
        builder.createIntent(intent -> {
            cameraLauncher.launch((Intent) intent);
            // Returns Unit.INSTANCE to satisfy the Kotlin function type that createIntent takes.
            return Unit.INSTANCE;
        });
    }

    /**
     * tag picks which image slot the loaded bitmap fills; it uses the same numbering as selectedImageSlot.
     */
    public final void loadImageUrl(AppCompatImageView imageView, String imagePath, int tag) {
        // Wraps the view in a Ref.ObjectRef, so the target gets a mutable holder and not the view
        // itself.
        Ref.ObjectRef<ImageView> imageViewRef = new Ref.ObjectRef<>();
        imageViewRef.element = imageView;
        RequestManager requestManager = Glide.with(this);
        // Load as a bitmap into a target that knows which image slot it fills
        RequestBuilder<Bitmap> requestBuilder = requestManager.asBitmap();
        requestBuilder = requestBuilder.load(imagePath);
        // The logo drawable shows until the bitmap arrives.
        RequestBuilder<Bitmap> placeholderBuilder = requestBuilder.placeholder(R.drawable.shwe_bill_logo);
        UpgradeImageTarget imageTarget = new UpgradeImageTarget(tag, this, imageViewRef);
        placeholderBuilder.into(imageTarget);
    }

    /**
     * Loads straight into the view as a Drawable with the same placeholder; unlike loadImageUrl,
     * no slot tag is involved.
     */
    public final void loadImageUri(AppCompatImageView imageView, Uri uri) {
        RequestManager requestManager = Glide.with(this);
        RequestBuilder<Drawable> requestBuilder = requestManager.load(uri);
        requestBuilder.placeholder(R.drawable.shwe_bill_logo).into(imageView);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_upgrade_merchant);
        SuccessResponseViewModel successResponseViewModel = new ViewModelProvider(this).get(SuccessResponseViewModel.class);
        this.viewModel = successResponseViewModel;
        // Setting view lets the view model call showSuccess, showError and showMessage on this
        // activity.
        successResponseViewModel.view = this;
        ((MaterialButton) findViewCached(R.id.btnUpgrade)).setText(getString(R.string.str_update));
        KYCDataVO kYCDataVO = kycData;
        if (kYCDataVO != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.ivFrontNrc);
            // String.valueOf turns a null photo path into the text "null", and that text is what
            // Glide is asked to load.
            loadImageUrl(appCompatImageView, String.valueOf(kYCDataVO.getNrcFrontPhoto()), 1);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewCached(R.id.ivBackNrc);
            loadImageUrl(appCompatImageView2, String.valueOf(kYCDataVO.getNrcBackPhoto()), 2);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) findViewCached(R.id.ivScanFace);
            loadImageUrl(appCompatImageView3, String.valueOf(kYCDataVO.getFacePhoto()), 3);
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) findViewCached(R.id.ivBusinessLicense);
            loadImageUrl(appCompatImageView4, String.valueOf(kYCDataVO.getBusinessLicense()), 4);
        }
        // Not editable when approval status is 1. Otherwise editable while any photo is null or
        // empty, or when the status is 3. With no KYC data at all, canEdit is still true.
        KYCDataVO kYCDataVO2 = kycData;
        // Editing stays open while a photo is missing or the approval status is 3; status 1 locks it
        boolean editable;
        // Example: status 2 with all four photos non-empty gives false; the same photos with
        // status 3 give true; status 2 with an empty face photo gives true.
        if (kYCDataVO2 != null && kYCDataVO2.getApprovalStatus() != 1) {
            String nrcFrontPhoto = kYCDataVO2.getNrcFrontPhoto();
            if (nrcFrontPhoto != null && nrcFrontPhoto.length() != 0) {
                String nrcBackPhoto = kYCDataVO2.getNrcBackPhoto();
                if (nrcBackPhoto != null && nrcBackPhoto.length() != 0) {
                    String facePhoto = kYCDataVO2.getFacePhoto();
                    if (facePhoto != null && facePhoto.length() != 0) {
                        String businessLicense = kYCDataVO2.getBusinessLicense();
                        if (businessLicense != null && businessLicense.length() != 0
                                && kYCDataVO2.getApprovalStatus() != 3) {
                            editable = false;
                        } else {
                            editable = true;
                        }
                    } else {
                        editable = true;
                    }
                } else {
                    editable = true;
                }
            } else {
                editable = true;
            }
        } else {
            editable = false;
        }
        canEdit = kycData == null ? true : editable;
        ((AppCompatImageView) findViewCached(R.id.ivBack)).setOnClickListener(new UpgradeClickListener(this, 0));
        // Listeners go on the button and cards only when canEdit is true; otherwise the button
        // gets visibility 8, which is View.GONE, and the cards get no listener.
        if (canEdit) {
            ((MaterialButton) findViewCached(R.id.btnUpgrade)).setVisibility(View.VISIBLE);
            ((MaterialButton) findViewCached(R.id.btnUpgrade)).setOnClickListener(new KycUploadClickListener(this, 0));
            ((MaterialCardView) findViewCached(R.id.cvFrontNrc)).setOnClickListener(new ClickDispatcher(11, this));
            ((MaterialCardView) findViewCached(R.id.cvBackNrc)).setOnClickListener(new ViewClickListener(7, this));
            ((MaterialCardView) findViewCached(R.id.cvScanFace)).setOnClickListener(new UpgradeClickListener(this, 1));
            ((MaterialCardView) findViewCached(R.id.cvBusinessLicense)).setOnClickListener(new KycUploadClickListener(this, 1));
        } else {
            ((MaterialButton) findViewCached(R.id.btnUpgrade)).setVisibility(8);
        }
        // Glide loads started above finish later on their own, so hiding the loading view here
        // does not wait for them.
        hideLoading();
    }

    @Override
    public final void showSuccess(SuccessResponse successResponse) {
        hideLoading();
        // If the response has no message the toast shows "null"; onBackPressed then leaves this
        // screen.
        Toast.makeText(this, String.valueOf(successResponse.getMessage()), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    public final void onIdle() {
    }

    @Override
    public final void onDeviceManagerReady(com.centerm.smartpos.aidl.sys.AidlDeviceManager deviceManager) {
    }

    /**
     * Looks each id up once and keeps the view in viewCache; an id that isn't found is not cached,
     * so later calls search again and may still return null.
     */
    public final View findViewCached(int id) {
        LinkedHashMap map = this.viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void hideLoading() {
        // GONE, not INVISIBLE, so the loading view also takes no layout space.
        findViewCached(R.id.vpLoading).setVisibility(View.GONE);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(t), and no
        // value is ever returned.
        throw (T) thrown;
    }
}
