/*
 * Opens the downloads screen without finishing MainActivity, so Back returns to it.
 */
package app.listeners

import android.content.Intent
import com.jalvolix.businesscardmaker.DownloadsActivity
import com.jalvolix.businesscardmaker.MainActivity

class OpenDownloadsClickListener(val activity: MainActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        activity.startActivity(
            Intent(
                activity, DownloadsActivity::class.java
            )
        )
    }
}
