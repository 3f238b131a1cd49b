/*
 * Holds four nullable path strings plus an int approvalStatus and its description. All fields are
 * final. They are set by a constructor that requires only the description, or by a second
 * constructor whose mask can null out chosen paths before it delegates.
 */
package com.welrera.merchant.data.vos;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * The four photo and licence paths may be null. Only approvalStatusDesc is passed to Intrinsics.f.
 */
public final class KYCDataVO {
    @SerializedName("nrcFrontPhoto")
    private final String nrcFrontPhoto;
    @SerializedName("nrcBackPhoto")
    private final String nrcBackPhoto;
    @SerializedName("facePhoto")
    private final String facePhoto;
    @SerializedName("businessLicense")
    private final String businessLicense;
    /**
     * This is a plain int with no range check here, and the class never relates it to
     * approvalStatusDesc, so the code and the text can disagree if the source sends them that way.
     */
    @SerializedName("approvalStatus")
    private final int approvalStatus;
    @SerializedName("approvalStatusDesc")
    private final String approvalStatusDesc;

    public KYCDataVO(String nrcFrontPhoto, String nrcBackPhoto, String facePhoto, String businessLicense, int approvalStatus, String approvalStatusDesc) {
        // The description check runs before any assignment, so a null approvalStatusDesc throws
        // before any path is stored.
        Intrinsics.checkNotNullParameter(approvalStatusDesc, "approvalStatusDesc");
        this.nrcFrontPhoto = nrcFrontPhoto;
        this.nrcBackPhoto = nrcBackPhoto;
        this.facePhoto = facePhoto;
        this.businessLicense = businessLicense;
        this.approvalStatus = approvalStatus;
        this.approvalStatusDesc = approvalStatusDesc;
    }

    /**
     * Bits 1, 2, 4 and 8 replace the four image arguments with null, not with "". approvalStatus
     * and approvalStatusDesc always pass through, so the description still goes to Intrinsics.f. marker
     * is never read.
     */
    public KYCDataVO(String nrcFrontPhoto, String nrcBackPhoto, String facePhoto, String businessLicense, int approvalStatus, String approvalStatusDesc, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (1 + 4) sets nrcFrontPhoto and facePhoto to null and keeps the other
        // two paths. Because the default here is null, the path getters can return null whether or
        // not a mask was used, so readers must handle null.
        this((mask & 1) != 0 ? null : nrcFrontPhoto, (mask & 2) != 0 ? null : nrcBackPhoto, (mask & 4) != 0 ? null : facePhoto, (mask & 8) != 0 ? null : businessLicense, approvalStatus, approvalStatusDesc);
    }

    public final int getApprovalStatus() {
        return this.approvalStatus;
    }

    public final String getApprovalStatusDesc() {
        return this.approvalStatusDesc;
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
}
