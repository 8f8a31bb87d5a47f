/*
 * Tapping a template thumbnail saves the holder's template number into the adapter's profile, then
 * opens TemplateDeciderActivity and finishes the chooser. The number is read at click time, so it
 * is the one from the latest bind.
 */
package app.listing

import android.app.Activity
import android.content.Intent
import android.view.View
import com.jalvolix.businesscardmaker.TemplateDeciderActivity

class TemplateSelectListener(
    private val adapter: TemplateAdapter,
    private val holder: TemplateAdapter.TemplateHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectedIndex = holder.templateNumber
        adapter.profile.setTemplatenumber(selectedIndex)
        adapter.profile.save()

        val context = adapter.context
        val intent = Intent(context, TemplateDeciderActivity::class.java)
        context.startActivity(intent)
        (context as Activity).finish()
    }
}
