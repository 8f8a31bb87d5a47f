/*
 * Serves two roles chosen by kind. Kind 0 asks ContentSavedActivity to open the saved-JSON list
 * and close. Any other kind builds the back side of the chosen template for the newest profile and
 * opens the editor. The back layout is read from the asset template<N>back.json; its CompanyName
 * and TagLine placeholders are replaced with the profile's values, and the profile is saved before
 * ContentActivity starts.
 */
package app.listeners

import android.content.Intent
import com.jalvolix.businesscardmaker.ContentActivity
import com.jalvolix.businesscardmaker.ContentSavedActivity
import com.jalvolix.businesscardmaker.TemplateDeciderActivity
import com.jalvolix.businesscardmaker.model.Profile
import com.activeandroid.query.Select

class TemplateBackClickListener(val target: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> (target as ContentSavedActivity).let { it.launchSavedJsonThenClose(it) }
            else -> {
                val act = target as TemplateDeciderActivity
                // The newest profile is the one with the highest id. executeSingle() is called with no
                // empty check, so this assumes at least one Profile row exists.
                val maxId = Select().from(Profile::class.java).orderBy("id DESC").executeSingle<Profile>().id
                // Querying again by that id loads the full newest row into the activity's profile.
                act.profile = Select().from(Profile::class.java).where("id = ?", maxId).executeSingle()
                val backJsonData = TemplateDeciderActivity.readAssetText(act, "template" + act.templateNumber + "back.json")
                val companyName = act.profile?.companyname
                val tagLine = act.profile?.tagline
                // When no back template text comes back, nothing is saved and the screen stays
                // open.
                if (backJsonData != null) {
                    // A null name or tagline becomes the text "null" through toString(), so a
                    // profile with no tagline puts null where TagLine was.
                    val backJson = backJsonData
                        .replace("CompanyName", companyName.toString(), ignoreCase = false)
                        .replace("TagLine", tagLine.toString(), ignoreCase = false)
                    //Saving Content
                    act.profile?.backjsondata = backJson
                    act.profile?.templateside = "back"
                    act.profile?.save()

                    //Launching Content
                    act.startActivity(
                        Intent(
                            act, ContentActivity::class.java
                        )
                    )
                    act.finish()
                }
            }
        }
    }
}
