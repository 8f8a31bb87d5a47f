/*
 * Lets the user edit the newest saved business-card profile. onCreate loads the profile with the
 * highest id, fills the EditText fields and logo view from it, and attaches click listeners. A
 * logo change arrives as two activity results in turn: first a picked image, which is forwarded to
 * the cropper, then the cropped image, which is copied into the app's Photos directory and
 * recorded as a file URI on the profile. Text edits and the new logo stay on the in-memory profile
 * until navigateBack copies the fields back and saves it. Every field is set in onCreate and used
 * with !! afterwards, so the other methods need onCreate to have run first.
 */
package com.jalvolix.businesscardmaker

import android.app.Activity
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
import com.jalvolix.businesscardmaker.model.Profile
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import ui.BaseActivity
import app.listeners.EditProfileClick
import app.listeners.ResetPhotoClick
import app.listeners.LogoPlaceholderClickListener
import app.listeners.SavedProfileToggleListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.UUID
import pro.ProUnlock
import com.activeandroid.query.Select

class SavedProfileActivity : BaseActivity() {

    /**
     * Request code matched in onActivityResult for a picked image; it must differ from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE so the two branches stay apart.
     */
    val PICK_IMAGE = 4421
    /**
     * Loaded in onCreate and shared by every method here; its edits are stored only through the
     * save() in navigateBack.
     */
    var profile: Profile? = null
    var done: Button? = null
    var logoImage: ImageView? = null
    var logoPickerIcon: ImageView? = null
    var be_name: EditText? = null
    var be_designation: EditText? = null
    var be_companyname: EditText? = null
    var be_tagline: EditText? = null
    var be_addressone: EditText? = null
    var be_addresstwo: EditText? = null
    var be_addressthree: EditText? = null
    var be_phonenumberone: EditText? = null
    var be_phonenumbertwo: EditText? = null
    var be_website: EditText? = null
    var be_email: EditText? = null
    var logoPlaceholder: RelativeLayout? = null

    /**
     * The fields are copied in before save(), and save() runs before super.navigateBack(), so
     * leaving this way stores both the typed text and any logo set since onCreate.
     */
    override fun navigateBack() {
        updateProfileFromFields()
        profile!!.save()
        super.navigateBack()
    }

    /**
     * Overwrites each text property with its field's current contents, so a cleared field stores
     * an empty string rather than keeping the old value; nothing is saved here.
     */
    fun updateProfileFromFields() {
        profile!!.name = be_name!!.text.toString()
        profile!!.designation = be_designation!!.text.toString()
        profile!!.companyname = be_companyname!!.text.toString()
        profile!!.tagline = be_tagline!!.text.toString()
        profile!!.addressone = be_addressone!!.text.toString()
        profile!!.addresstwo = be_addresstwo!!.text.toString()
        profile!!.addressthree = be_addressthree!!.text.toString()
        profile!!.phonenumberone = be_phonenumberone!!.text.toString()
        profile!!.phonenumbertwo = be_phonenumbertwo!!.text.toString()
        profile!!.website = be_website!!.text.toString()
        profile!!.email = be_email!!.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or crop ends here, leaving the logo and profile unchanged.
        if(resultCode != Activity.RESULT_OK) return

        // A picked image is never used directly; it is first sent through the cropper, whose
        // result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if(requestCode == PICK_IMAGE) {
            // The picker result must carry an Intent with a URI; a null data throws here.
            val uri = data!!.data
            val options = CropImageOptions()
            options.guidelines = CropImageView.Guidelines.ON
            options.Q = true
            // The cropped output is written as PNG, with guidelines drawn over the crop area.
            options.outputCompressFormat = Bitmap.CompressFormat.PNG
            options.validate()
            options.validate()

            // Open the cropper on the picked image
            val cropIntent = Intent()
            cropIntent.setClass(this, CropImageActivity::class.java)
            val cropBundle = Bundle()
            // The source URI and the options go to CropImageActivity inside one nested Bundle
            // under these keys.
            cropBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
            cropBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", cropBundle)
            startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            return
        }

        if(requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // The cropped image is shown straight from the cropper's URI before it is copied, so
            // the view changes even if the copy below fails.
            logoImage!!.visibility = View.VISIBLE
            val resultUri = result.uri
            Picasso.get().load(resultUri).into(logoImage)

            // Copy the cropped image into the app's Photos directory
            val photosDir = File(filesDir, "Photos");
            if(!photosDir.exists()) photosDir.mkdirs()

            var imageName = String.format(Locale.US, "%d.png", profile!!.getId())
            // A random UUID names the copy, so each crop writes a new file instead of overwriting
            // an earlier logo.
            val newName = UUID.randomUUID().toString()
            val outputName = File(photosDir, newName)
            try {
                val stream = contentResolver.openInputStream(resultUri!!)
                if(!outputName.exists()) outputName.createNewFile()
                val outStream = FileOutputStream(outputName)
                // Copies in chunks of up to 102400 bytes; copyOfRange writes only the bytes the
                // last read filled, so a 250000-byte image goes out as 102400, 102400 and 45200
                // bytes before read returns -1.
                val buffer = ByteArray(102400)
                stream!!.use {
                    outStream.use {
                        var length = stream.read(buffer)
                        while(length != -1) {
                            val chunk = buffer.copyOfRange(0, Math.max(0, length))
                            outStream.write(chunk)
                            length = stream.read(buffer)
                        }
                    }
                }
            } catch(e: IOException) {
                e.printStackTrace()
                // No logo file, or a partial one: the profile keeps the logo it had.
                outputName.delete()
                return
            }

            // Reached only after a full copy; the profile points at the private copy, not at the
            // cropper's URI.
            profile!!.logo = Uri.fromFile(outputName).toString()
            logoPlaceholder!!.visibility = View.GONE
            logoPickerIcon!!.visibility = View.VISIBLE
            // After a crop the picker icon gets SavedProfileToggleListener, whereas onCreate gives
            // it ResetPhotoClick when a logo already exists.
            logoPickerIcon!!.setOnClickListener(SavedProfileToggleListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_saved_profile)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val prSel = Select().from(Profile::class.java)
        // Takes the highest id, i.e. the newest profile; executeSingle() on an empty table is used without
        // a null check, so at least one profile must exist.
        prSel.orderBy("id DESC")
        val latest = prSel.executeSingle<Profile>()
        // The row is then fetched again by this id, so profile ends up as the same record as
        // latest.
        val pid = latest.getId()
        val newSel = Select().from(Profile::class.java)
        newSel.where(
            "id = ?",
            pid
        )
        profile = newSel.executeSingle()
        be_name = findViewById(R.id.be_name)
        be_designation = findViewById(R.id.be_designation)
        be_tagline = findViewById(R.id.be_tagline)
        be_companyname = findViewById(R.id.be_companyname)
        be_addressone = findViewById(R.id.be_addressone)
        be_addresstwo = findViewById(R.id.be_addresstwo)
        be_addressthree = findViewById(R.id.be_addressthree)
        be_phonenumberone = findViewById(R.id.be_phonenumberone)
        be_phonenumbertwo = findViewById(R.id.be_phonenumbertwo)
        be_website = findViewById(R.id.be_website)
        be_email = findViewById(R.id.be_email)
        done = findViewById(R.id.be_done)
        logoImage = findViewById(R.id.be_logo)
        logoPlaceholder = findViewById(R.id.be_logoarea)
        logoPickerIcon = findViewById(R.id.be_logowrapperoverlay)
        // A null property reaches setText as null, which leaves the field empty.
        be_name?.setText(profile?.name)
        be_designation?.setText(profile?.designation)
        be_companyname?.setText(profile?.companyname)
        be_tagline?.setText(profile?.tagline)
        be_addressone?.setText(profile?.addressone)
        be_addresstwo?.setText(profile?.addresstwo)
        be_addressthree?.setText(profile?.addressthree)
        be_phonenumberone?.setText(profile?.phonenumberone)
        be_phonenumbertwo?.setText(profile?.phonenumbertwo)
        be_website?.setText(profile?.website)
        be_email?.setText(profile?.email)
        done?.setText(R.string.done)
        logoPlaceholder?.setOnClickListener(LogoPlaceholderClickListener(this))
        val sLogo = profile?.logo
        // A null logo string and an empty one both count as no logo.
        val logoAvailable = !(sLogo == null || sLogo.isEmpty())
        // With a logo, the placeholder is hidden and the overlay icon is shown with its own click
        // listener; without one, the placeholder stays visible and keeps its
        // LogoPlaceholderClickListener.
        if(logoAvailable) {
            Picasso.get().load(sLogo).into(logoImage)
            logoPlaceholder?.visibility = View.GONE
            logoPickerIcon?.visibility = View.VISIBLE
            logoPickerIcon?.setOnClickListener(ResetPhotoClick(this, 0))
        } else {
            Picasso.get().load("/").into(logoImage)
            logoPlaceholder?.visibility = View.VISIBLE
        }
        done?.setOnClickListener(EditProfileClick(this, 0))
        ProUnlock.setup(this)
    }

    companion object {
        internal const val DEFAULT_INT = 0
    }
}
