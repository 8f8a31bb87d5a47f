/*
 * Shows one image file full screen. The file's path comes from the "imageurl" extra, and Picasso
 * loads it into the ImageView. If the extras or the path are missing, the !! checks throw before
 * anything is shown.
 */
package com.jalvolix.businesscardmaker

import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import ui.BaseActivity

import com.squareup.picasso.Picasso

import java.io.File

class ImageViewerActivity : BaseActivity() {
    var imageView: ImageView? = null
    var imageUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_image_viewer)
        imageView = findViewById(R.id.img_full_screen)
        imageUrl = intent.extras!!.getString("imageurl")
        val imgFile: File = File(imageUrl!!)

        Picasso.get().load(imgFile).into(imageView)


    }
}
