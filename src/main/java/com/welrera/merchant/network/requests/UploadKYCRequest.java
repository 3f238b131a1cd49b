/*
 * Holds the documents of a KYC upload: front and back NRC photos, a face photo and a business
 * license, each a String under its own JSON key. Every field is mutable, so a caller can build the
 * request and then fill in photos one by one through the setters before it is serialized. The
 * masked constructor swaps chosen arguments for defaults and then delegates to the checked
 * constructor.
 */
package com.welrera.merchant.network.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class UploadKYCRequest {
    @SerializedName("nrcFrontPhoto")
    private String nrcFrontPhoto;
    @SerializedName("nrcBackPhoto")
    private String nrcBackPhoto;
    @SerializedName("facePhoto")
    private String facePhoto;
    @SerializedName("businessLicense")
    private String businessLicense;

    /**
     * Only businessLicense goes through Intrinsics.f. The three photo Strings are stored as given,
     * including null.
     */
    public UploadKYCRequest(String nrcFrontPhoto, String nrcBackPhoto, String facePhoto, String businessLicense) {
        Intrinsics.checkNotNullParameter(businessLicense, "businessLicense");
        this.nrcFrontPhoto = nrcFrontPhoto;
        this.nrcBackPhoto = nrcBackPhoto;
        this.facePhoto = facePhoto;
        this.businessLicense = businessLicense;
    }

    public UploadKYCRequest(String nrcFrontPhoto, String nrcBackPhoto, String facePhoto, String businessLicense, int mask, DefaultConstructorMarker marker) {
        // Only bits 1 and 8 are tested: bit 1 replaces nrcFrontPhoto and bit 8 replaces
        // businessLicense with the empty string. For example, mask 9 with a null businessLicense
        // yields "" for both and passes the check. Bits 2 and 4 have no effect, so nrcBackPhoto
        // and facePhoto always pass through, null included.
        this((mask & 1) != 0 ? "" : nrcFrontPhoto, nrcBackPhoto, facePhoto, (mask & 8) != 0 ? "" : businessLicense);
    }

    public final String getBusinessLicense() {
        return this.businessLicense;
    }

    public final String getFacePhoto() {
        return this.facePhoto;
    }

    public final String getNrcBackPhoto() {
        return this.nrcBackPhoto;
    }

    public final String getNrcFrontPhoto() {
        return this.nrcFrontPhoto;
    }

    public final void setBusinessLicense(String businessLicense) {
        // Like the constructor, this setter runs businessLicense through Intrinsics.f. The photo setters
        // store any value, including null.
        Intrinsics.checkNotNullParameter(businessLicense, "<set-?>");
        this.businessLicense = businessLicense;
    }

    public final void setFacePhoto(String facePhoto) {
        this.facePhoto = facePhoto;
    }

    public final void setNrcBackPhoto(String nrcBackPhoto) {
        this.nrcBackPhoto = nrcBackPhoto;
    }

    public final void setNrcFrontPhoto(String nrcFrontPhoto) {
        this.nrcFrontPhoto = nrcFrontPhoto;
    }
}
