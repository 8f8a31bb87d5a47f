package app.listing

import android.app.Activity
import android.view.View
import offering.PremiumOffering
import teldeza.init.TeldeZa

class TemplateChooserListener(
    private val adapter: TemplateAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = adapter.context
        val context2 = context as Activity
        TeldeZa.getInstance()
        // Tapping a lock opens the premium offering instead of selecting the template.
        PremiumOffering.show(context2, "template-chooser", -1)
    }
}
