/*
 * Fills the chosen front template with the profile's details and saves it before opening
 * ContentActivity. The template's JSON text is read from assets and passed through a chain of the
 * activity's frontJsonAfter* fields, where each stage strips an icon placeholder token when the
 * matching profile field is empty or hands the text on unchanged. The sample texts in the last
 * stage are then replaced with the profile's values, and the result is stored as the profile's
 * front JSON.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.jalvolix.businesscardmaker.ContentActivity
import com.jalvolix.businesscardmaker.TemplateDeciderActivity

class TemplateSaveClick(
    val activity: TemplateDeciderActivity,
    val profileId: Long,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // For templateNumber 7 the asset read is "template7front.json".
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

        // When content is null, the profile is saved unchanged and the flow still moves on to
        // ContentActivity.
        if (content != null) {
            val templateNumber = activity.templateNumber
            // The eight listed template numbers use the combined email-and-website rule in the
            // else branch; every other number removes each icon on its own.
            if (templateNumber != 6 && templateNumber != 12 && templateNumber != 23 && templateNumber != 30 && templateNumber != 32 && templateNumber != 49 && templateNumber != 9 && templateNumber != 10) {
                activity.frontJsonAfterEmail =
                    if (email == "") {
                        // Example: an empty email removes every emailiconfolder token and leaves
                        // the rest of the JSON as it was.
                        content.replace("emailiconfolder", "")
                    } else {
                        content
                    }
                activity.frontJsonAfterPhoneOne =
                    if (phoneNumberOne == "") {
                        // The !! holds because the stage before was just assigned a non-null
                        // string.
                        activity.frontJsonAfterEmail!!.replace("phonenumberoneiconfolder", "")
                    } else {
                        activity.frontJsonAfterEmail
                    }
                activity.frontJsonAfterPhoneTwo =
                    if (phoneNumberTwo == "") {
                        activity.frontJsonAfterPhoneOne!!.replace("phonenumbertwoiconfolder", "")
                    } else {
                        activity.frontJsonAfterPhoneOne
                    }
                activity.frontJsonAfterWebsite =
                    if (website == "") {
                        activity.frontJsonAfterPhoneTwo!!.replace("websiteiconfolder", "")
                    } else {
                        activity.frontJsonAfterPhoneTwo
                    }
                activity.frontJsonAfterAddress =
                    if (addressOne == "" && addressTwo == "" && addressThree == "") {
                        activity.frontJsonAfterWebsite!!.replace("addressiconfolder", "")
                    } else {
                        activity.frontJsonAfterWebsite
                    }
            } else {
                // These templates drop the email and website icons only together.
                activity.frontJsonAfterEmail =
                    if (email == "" && website == "") {
                        content.replace("emailiconfolder", "").replace("websiteiconfolder", "")
                    } else {
                        content
                    }
                activity.frontJsonAfterPhoneOne =
                    if (phoneNumberOne == "") {
                        activity.frontJsonAfterEmail!!.replace("phonenumberoneiconfolder", "")
                    } else {
                        activity.frontJsonAfterEmail
                    }
                activity.frontJsonAfterPhoneTwo =
                    if (phoneNumberTwo == "") {
                        activity.frontJsonAfterPhoneOne!!.replace("phonenumbertwoiconfolder", "")
                    } else {
                        activity.frontJsonAfterPhoneOne
                    }
                // frontJsonAfterWebsite is not set on this path; the address step reads
                // frontJsonAfterPhoneTwo directly.
                activity.frontJsonAfterAddress =
                    if (addressOne == "" && addressTwo == "" && addressThree == "") {
                        activity.frontJsonAfterPhoneTwo!!.replace("addressiconfolder", "")
                    } else {
                        activity.frontJsonAfterPhoneTwo
                    }
            }
            // The replacements are literal and case-sensitive, so "Email" and "Website" do not
            // touch the lowercase icon tokens handled above; a null field is written as the text
            // "null" by toString().
            val updatedContent =
                activity.frontJsonAfterAddress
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
            // frontJsonAfterAddress is set on both branches from non-null strings, so the assertion
            // holds here.
            profile?.frontjsondata = updatedContent!!
            profile?.templateside = "front"
        }
        // save() runs on both paths, so the filled JSON is stored before the next screen loads.
        profile?.save()

        val selectTemplateIntent = Intent(activity, ContentActivity::class.java)
        // The id passed on is the constructor's profileId; it is not read from the profile.
        selectTemplateIntent.putExtra("profile_id", profileId)
        activity.startActivity(selectTemplateIntent)
        // finish() takes the template decider off the back stack.
        activity.finish()
    }
}
