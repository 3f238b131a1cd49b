// Stand-in for com.github.dhaval2404:imagepicker (not served by any registry): where the picture comes from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA
}
