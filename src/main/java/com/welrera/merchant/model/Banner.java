/*
 * Holds one int for a banner image, which can be read and replaced through its getter and setter.
 */
package com.welrera.merchant.model;

public final class Banner {

    private int imageBanner;

    public Banner(int imageBanner) {
        this.imageBanner = imageBanner;
    }

    public final int getImageBanner() {
        return imageBanner;
    }

    public final void setImageBanner(int imageBanner) {
        this.imageBanner = imageBanner;
    }
}
