/*
 * Shows front and back preview images for the template stored on the newest profile, loaded from
 * screenshots bundled as assets, and hands clicks on them to TemplateSaveClick and
 * TemplateBackClickListener. readAssetText reads a whole asset file as UTF-8 text.
 */
package com.jalvolix.businesscardmaker

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import com.jalvolix.businesscardmaker.model.Profile
import com.squareup.picasso.Picasso
import ui.BaseActivity
import app.listeners.TemplateSaveClick
import app.listeners.TemplateBackClickListener
import pro.ProUnlock
import com.activeandroid.query.Select
import java.io.IOException

class TemplateDeciderActivity : BaseActivity() {

    var frontPreview: ImageView? = null
    var backPreview: ImageView? = null
    var profile: Profile? = null
    var templateNumber: Int = 0
    var frontJsonAfterPhoneOne: String? = null
    var frontJsonAfterPhoneTwo: String? = null
    var frontJsonAfterEmail: String? = null
    var frontJsonAfterWebsite: String? = null
    var frontJsonAfterAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_decider)
        val prSel = Select().from(Profile::class.java)
        prSel.orderBy("id DESC")
        // As in SavedProfileActivity, the newest profile is found by highest id and then loaded
        // again by that id; at least one profile must exist.
        val latest = prSel.executeSingle<Profile>()
        val pid = latest.getId()
        frontPreview = findViewById(R.id.frontPreview)
        backPreview = findViewById(R.id.backPreview)
        val newSel = Select().from(Profile::class.java)
        newSel.where(
            "id = ?",
            pid
        )
        profile = newSel.executeSingle()
        templateNumber = profile?.templatenumber!!
        val frontName = "template${templateNumber}_front.webp"
        val backName = "template${templateNumber}_back.webp"
        Picasso.get().load(Uri.parse("file:///android_asset/templatescreenshot/$frontName")).into(frontPreview)
        Picasso.get().load(Uri.parse("file:///android_asset/templatescreenshot/$backName")).into(backPreview)
        // The front preview's listener receives the profile id; the back preview's receives the
        // fixed value 1.
        frontPreview?.setOnClickListener(TemplateSaveClick(this, pid))
        backPreview?.setOnClickListener(TemplateBackClickListener(this, 1))
        ProUnlock.setup(this)
    }

    companion object {
        internal const val DEFAULT_INT = 0

        @JvmStatic
        fun readAssetText(activity: TemplateDeciderActivity, fileName: String): String? {
            return try {
                activity.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }
    }
}
