/*
 * Turns a tap on the logo placeholder into a system chooser that offers two kinds of picker, both
 * limited to images. The chooser is started for a result from the saved-profile activity, so the
 * pick is delivered back to that activity.
 */
package app.listeners

import android.content.Intent
import android.provider.MediaStore
import com.jalvolix.businesscardmaker.R
import com.jalvolix.businesscardmaker.SavedProfileActivity

/** Opens the image chooser for a new logo; the pick returns under PICK_IMAGE. */
class LogoPlaceholderClickListener(val activity: SavedProfileActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.type = "image/*"
        // ACTION_PICK on the external images URI reaches gallery-style apps. Its type is also set
        // to images, so that entry lists only image pickers.
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val chooserIntent = Intent.createChooser(getContentIntent, activity.getString(R.string.select_image))
        // EXTRA_INITIAL_INTENTS places the gallery pick entry beside the GET_CONTENT targets, so
        // the chooser shows both kinds of app at once.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<android.os.Parcelable>(pickIntent))
        activity.startActivityForResult(chooserIntent, activity.PICK_IMAGE)
    }
}
