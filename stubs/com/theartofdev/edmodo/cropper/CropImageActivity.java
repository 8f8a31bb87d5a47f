// Stand-in for the image cropper library's CropImageActivity. It has no crop window: it crops to
// the whole source image, writes it in the requested format to the app's cache and returns its Uri
// under CropImage.CROP_IMAGE_EXTRA_RESULT (error code 204 when the source cannot be read).
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        CropImageOptions options = bundle != null ? (CropImageOptions) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        if (options == null) options = new CropImageOptions();
        Uri result = null;
        if (source != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                Bitmap bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
                if (bitmap != null) {
                    String ext = options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png"
                            : options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
                    File out = File.createTempFile("cropped", ext, getCacheDir());
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(options.outputCompressFormat, options.outputCompressQuality, os);
                    }
                    result = Uri.fromFile(out);
                }
            } catch (Exception e) {
                result = null;
            }
        }
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        } else {
            // Here the error result carries no intent; the library also returns an ActivityResult
            // holding the exception.
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE);
        }
        finish();
    }
}
