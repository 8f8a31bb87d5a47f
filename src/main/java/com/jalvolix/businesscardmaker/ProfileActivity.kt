/*
 * Profile editing screen that creates a profile row, shows its logo state, and lets the user pick
 * and crop a new logo. onCreate saves a new empty Profile, re-reads the newest row through
 * ActiveAndroid, and replaces the in-memory profile with it. All later code works on that object
 * and uses !!, so it needs onCreate to have run. A logo is set in two activity-result rounds: the
 * picked image goes to the crop activity, and the cropped image is copied into filesDir/Photos,
 * with its file URI stored in profile.logo. copyFieldsToProfile moves the eleven text fields into
 * the profile without saving it. The views and profile are public fields, and each listener
 * receives this activity.
 */
package com.jalvolix.businesscardmaker

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import billing.BillingHelper
import com.jalvolix.businesscardmaker.model.Profile
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import com.activeandroid.query.Select
import ui.BaseActivity
import app.listeners.LogoRemoveOrRateListener
import app.listeners.PhotoPickOrRateListener
import app.listeners.ProfileLogoToggleListener
import app.listeners.TemplateChooserClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID

class ProfileActivity : BaseActivity() {

    // Member variables which needs to be shared across methods...
    var profile: Profile? = null
    var logoPlaceholder: RelativeLayout? = null
    var saveButton: Button? = null
    var logoImage: ImageView? = null
    var changeLogoImage: ImageView? = null
    // All the views put inside members for convenience...
    var nameField: EditText? = null
    var designationField: EditText? = null
    var companyNameField: EditText? = null
    var taglineField: EditText? = null
    var addressOneField: EditText? = null
    var addressTwoField: EditText? = null
    var addressThreeField: EditText? = null
    var phoneNumberOneField: EditText? = null
    var phoneNumberTwoField: EditText? = null
    var websiteField: EditText? = null
    var emailField: EditText? = null

    /**
     * Must differ from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, because onActivityResult tells
     * the two rounds apart only by request code.
     */
    val PICK_IMAGE_REQUEST_CODE = 4421

    /**
     * Only updates the in-memory profile and never calls save. Every field is dereferenced with
     * !!, so calling this before onCreate has bound the views throws.
     */
    fun copyFieldsToProfile() {
        profile!!.name = nameField!!.text.toString()
        profile!!.designation = designationField!!.text.toString()
        profile!!.companyname = companyNameField!!.text.toString()
        profile!!.tagline = taglineField!!.text.toString()
        profile!!.addressone = addressOneField!!.text.toString()
        profile!!.addresstwo = addressTwoField!!.text.toString()
        profile!!.addressthree = addressThreeField!!.text.toString()
        profile!!.phonenumberone = phoneNumberOneField!!.text.toString()
        profile!!.phonenumbertwo = phoneNumberTwoField!!.text.toString()
        profile!!.website = websiteField!!.text.toString()
        profile!!.email = emailField!!.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK, such as a cancelled pick or crop, are ignored for both
        // request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST_CODE) {
                // The URI of the picked image becomes the crop source.
                var imageToCropUri = data!!.data
                // Setup CropImage options
                val options = CropImageOptions()
                // The crop screen shows guidelines and writes PNG output.
                options.guidelines = CropImageView.Guidelines.ON
                options.Q = true
                options.outputCompressFormat = Bitmap.CompressFormat.PNG
                options.validate()
                options.validate()
                // Build CropImage Intent and start CropImage Activity
                val intent = Intent()
                intent.setClass(this, CropImageActivity::class.java)
                val bundle = Bundle()
                // The crop activity gets the source URI and the options together in one bundle
                // stored under CROP_IMAGE_EXTRA_BUNDLE.
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, imageToCropUri)
                bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options)
                intent.putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle)
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // result.uri points at the cropped image. It is both displayed and read from for
                // the copy below.
                val result = CropImage.getActivityResult(data)
                logoImage!!.visibility = View.VISIBLE
                // The cropped image is shown before the copy. If the copy fails, the view shows
                // the new crop while profile.logo keeps the old value.
                Picasso.get().load(result.uri).into(logoImage)
                // Save the selected logo on disk
                val logoDirectory = File(filesDir, "Photos")
                logoDirectory.mkdirs()
                String.format(Locale.US, "%d.png", profile!!.id)
                // A random UUID with no extension names the file, so each crop creates a new file
                // instead of overwriting an earlier logo.
                val photo = File(logoDirectory, UUID.randomUUID().toString())
                try {
                    val input = contentResolver.openInputStream(result.uri)
                    if (!photo.exists()) {
                        photo.createNewFile()
                    }

                    val output = FileOutputStream(photo)

                    // The copy uses a 100 KB buffer and writes only the bytes each read returned.
                    // For example, a 250 KB image goes out as 100 KB, 100 KB, then 50 KB, and the
                    // next read returns -1, which ends the loop.
                    val data = ByteArray(1024 * 100)
                    // The nested use blocks close both streams when the copy ends, including when
                    // a read or write throws.
                    input!!.use {
                        output.use {
                            var count: Int = input.read(data)
                            while (count != -1) {
                                output.write(java.util.Arrays.copyOfRange(data, 0, Math.max(0, count)))
                                count = input.read(data)
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // No logo file, or a partial one: the profile keeps the logo it had.
                    photo.delete()
                    return
                }
                // Save the logo name to the profile object
                profile!!.logo = Uri.fromFile(photo).toString()
                logoPlaceholder!!.visibility = View.GONE
                changeLogoImage!!.visibility = View.VISIBLE
                // Once a logo is set, the change-logo image swaps it back for the placeholder.
                changeLogoImage!!.setOnClickListener(ProfileLogoToggleListener(this))
            }
        }
    }

    /**
     * The order matters: views are bound before the profile is loaded, because the logo branch
     * below toggles those views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Init views
        nameField = findViewById<EditText>(R.id.profile_edit_name)
        designationField = findViewById<EditText>(R.id.profile_edit_designation)
        taglineField = findViewById<EditText>(R.id.profile_edit_tagline)
        companyNameField = findViewById<EditText>(R.id.profile_edit_degree_course)
        addressOneField = findViewById<EditText>(R.id.profile_edit_addr1)
        addressTwoField = findViewById<EditText>(R.id.profile_edit_addr2)
        addressThreeField = findViewById<EditText>(R.id.profile_edit_addr3)
        phoneNumberOneField = findViewById<EditText>(R.id.profile_edit_phone1)
        phoneNumberTwoField = findViewById<EditText>(R.id.profile_edit_phone2)
        websiteField = findViewById<EditText>(R.id.profile_edit_website)
        emailField = findViewById<EditText>(R.id.profile_edit_customer_email)
        saveButton = findViewById<Button>(R.id.profile_savebtn)
        logoImage = findViewById<ImageView>(R.id.profile_logoimage)
        logoPlaceholder = findViewById<RelativeLayout>(R.id.profilepage_logoplaceholder)
        changeLogoImage = findViewById<ImageView>(R.id.profile_changelogo)
        // Setup profile
        profile = Profile()
        // Each time the activity is created, a new row is inserted.
        profile?.save()
        // Reload the newest profile from the database
        val latestQuery = Select().from(Profile::class.java)
        // Sorting by id descending makes executeSingle() the row just saved; the profile is then re-read
        // by that id so it holds the stored values.
        latestQuery.orderBy("id DESC")
        val id = latestQuery.executeSingle<Profile>().id
        val byIdQuery = Select().from(Profile::class.java)
        byIdQuery.where("id = ?", id)
        profile = byIdQuery.executeSingle()
        logoPlaceholder?.setOnClickListener(PhotoPickOrRateListener(this, 0))
        // A logo counts as present only when it is non-null and non-empty. Only then is the
        // placeholder hidden and the change-logo image shown.
        if ((profile?.logo != null) && profile?.logo.isNullOrEmpty().not()) {
            Picasso.get().load(profile?.logo).into(logoImage)
            logoPlaceholder?.visibility = View.GONE
            changeLogoImage?.visibility = View.VISIBLE
            // An existing logo gets LogoRemoveOrRateListener, while a logo just cropped in
            // onActivityResult gets ProfileLogoToggleListener instead.
            changeLogoImage?.setOnClickListener(LogoRemoveOrRateListener(this, 0))
        } else {
            Picasso.get().load("/").into(logoImage)
            logoPlaceholder?.visibility = View.VISIBLE
            logoPlaceholder?.visibility = View.VISIBLE
        }
        saveButton?.setOnClickListener(TemplateChooserClickListener(this, 0))
        BillingHelper.bind(this)
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
