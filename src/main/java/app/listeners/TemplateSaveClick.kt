package app.listeners

import android.content.Intent
import android.view.View
import com.jalvolix.businesscardmaker.ContentActivity
import com.jalvolix.businesscardmaker.TemplateDeciderActivity

/**
 * Fills the chosen template's front JSON with profile fields, stores it, then opens the editor for
 * profileId.
 */
class TemplateSaveClick(
    val activity: TemplateDeciderActivity,
    val profileId: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // For example, template 5 reads "template5front.json" from assets.
        val fileName = "template" + activity.templateNumber + "front.json"
        val content = TemplateDeciderActivity.readAssetText(activity, fileName)
        val profile =
            activity.profile
        val name = profile?.name
        val designation = profile?.designation
        val companyName = profile?.companyname
        val tagline = profile?.tagline
        val phoneNumberOne = profile?.phonenumberone
        val phoneNumberTwo = profile?.phonenumbertwo
        val addressOne = profile?.addressone
        val addressTwo = profile?.addresstwo
        val addressThree = profile?.addressthree
        val email = profile?.email
        val website = profile?.website

        // If the asset cannot be read, frontjsondata stays unchanged, but the profile is still
        // saved and the editor still opens.
        if (content != null) {
            val templateNumber = activity.templateNumber
            // Each step takes the previous result and removes an icon marker only when its field
            // is the empty string; a null field keeps the icon.
            if (templateNumber != 6 && templateNumber != 12 && templateNumber != 23 && templateNumber != 30 && templateNumber != 32 && templateNumber != 49 && templateNumber != 9 && templateNumber != 10) {
                activity.previewUri =
                    if (email == "") {
                        content.replace("emailiconfolder", "")
                    } else {
                        content
                    }
                activity.frontImageName =
                    if (phoneNumberOne == "") {
                        activity.previewUri!!.replace("phonenumberoneiconfolder", "")
                    } else {
                        activity.previewUri
                    }
                activity.backImageName =
                    if (phoneNumberTwo == "") {
                        activity.frontImageName!!.replace("phonenumbertwoiconfolder", "")
                    } else {
                        activity.frontImageName
                    }
                activity.previewText =
                    if (website == "") {
                        activity.backImageName!!.replace("websiteiconfolder", "")
                    } else {
                        activity.backImageName
                    }
                activity.previewLabel =
                    if (addressOne == "" && addressTwo == "" && addressThree == "") {
                        activity.previewText!!.replace("addressiconfolder", "")
                    } else {
                        activity.previewText
                    }
            } else {
                // These templates drop the email and website icons only together.
                activity.previewUri =
                    if (email == "" && website == "") {
                        content.replace("emailiconfolder", "").replace("websiteiconfolder", "")
                    } else {
                        content
                    }
                activity.frontImageName =
                    if (phoneNumberOne == "") {
                        activity.previewUri!!.replace("phonenumberoneiconfolder", "")
                    } else {
                        activity.previewUri
                    }
                activity.backImageName =
                    if (phoneNumberTwo == "") {
                        activity.frontImageName!!.replace("phonenumbertwoiconfolder", "")
                    } else {
                        activity.frontImageName
                    }
                // previewText is not set on this path; the address step reads backImageName
                // directly.
                activity.previewLabel =
                    if (addressOne == "" && addressTwo == "" && addressThree == "") {
                        activity.backImageName!!.replace("addressiconfolder", "")
                    } else {
                        activity.backImageName
                    }
            }
            // Replacements run in sequence, so a value that contains a later placeholder, such as
            // a name holding "Email", is rewritten too; null fields become the text "null".
            val updatedContent =
                activity.previewLabel
                    ?.replace("John Doe", name.toString())
                    ?.replace("Designation", designation.toString())
                    ?.replace("Company Name", companyName.toString())
                    ?.replace("Tagline", tagline.toString())
                    ?.replace("PhoneNumberOne", phoneNumberOne.toString())
                    ?.replace("PhoneNumberTwo", phoneNumberTwo.toString())
                    ?.replace("AddressLineOne", addressOne.toString())
                    ?.replace("AddressLineTwo", addressTwo.toString())
                    ?.replace("AddressLineThree", addressThree.toString())
                    ?.replace("Email", email.toString())
                    ?.replace("Website", website.toString())
            // previewLabel is set on both branches from non-null strings, so the assertion holds
            // here.
            profile?.frontjsondata = updatedContent!!
            profile?.templateside = "front"
        }
        profile?.save()

        val selectTemplateIntent = Intent(activity, ContentActivity::class.java)
        selectTemplateIntent.putExtra("profile_id", profileId)
        activity.startActivity(selectTemplateIntent)
        activity.finish()
    }
}
