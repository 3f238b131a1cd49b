package com.welrera.merchant.data.vos;

import v5.b_2;

import y9.c_2;

/**
 * The four photo and licence paths may be null. Only approvalStatusDesc is passed to c_2.f.
 */
public final class KYCDataVO {
    @b_2("nrcFrontPhoto")
    private final String nrcFrontPhoto;
    @b_2("nrcBackPhoto")
    private final String nrcBackPhoto;
    @b_2("facePhoto")
    private final String facePhoto;
    @b_2("businessLicense")
    private final String businessLicense;
    @b_2("approvalStatus")
    private final int approvalStatus;
    @b_2("approvalStatusDesc")
    private final String approvalStatusDesc;

    public KYCDataVO(String nrcFrontPhoto, String nrcBackPhoto, String facePhoto, String businessLicense, int approvalStatus, String approvalStatusDesc) {
        c_2.f(approvalStatusDesc, "approvalStatusDesc");
        this.nrcFrontPhoto = nrcFrontPhoto;
        this.nrcBackPhoto = nrcBackPhoto;
        this.facePhoto = facePhoto;
        this.businessLicense = businessLicense;
        this.approvalStatus = approvalStatus;
        this.approvalStatusDesc = approvalStatusDesc;
    }

    /**
     * Bits 1, 2, 4 and 8 replace the four image arguments with null, not with "". approvalStatus
     * and approvalStatusDesc always pass through, so the description still goes to c_2.f. marker
     * is never read.
     */
    public KYCDataVO(String nrcFrontPhoto, String nrcBackPhoto, String facePhoto, String businessLicense, int approvalStatus, String approvalStatusDesc, int mask, y9.b_2 marker) {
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
