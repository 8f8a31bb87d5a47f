// Stand-in for the image cropper library's CropImageView: only its Guidelines option is used.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {}

    public enum Guidelines { OFF, ON_TOUCH, ON }
}
