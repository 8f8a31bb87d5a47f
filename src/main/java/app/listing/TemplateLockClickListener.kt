/*
 * Tapping a template's lock shows the premium offering over the adapter's activity. A context that
 * is not an Activity makes the cast throw.
 */
package app.listing

import android.app.Activity
import android.view.View
import offering.PremiumOffering
import teldeza.init.TeldeZa

class TemplateLockClickListener(
    private val adapter: TemplateAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = adapter.context
        val activity = context as Activity
        TeldeZa.getInstance()
        PremiumOffering.show(activity, "template-chooser", -1)
    }
}
