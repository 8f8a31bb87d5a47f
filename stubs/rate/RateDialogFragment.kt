// Stand-in for the monetization SDK's rate-us dialog: a plain dialog whose buttons run the app's
// merged rate listeners (positive, negative, later).
package rate

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.listeners.LogoRemoveOrRateListener
import app.listeners.PhotoPickOrRateListener
import app.listeners.TemplateChooserClickListener
import com.jalvolix.businesscardmaker.R

class RateDialogFragment : DialogFragment() {
    var rated = false
    var onClosed: Runnable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.rate_us_message)
            .setPositiveButton(R.string.yes, null)
            .setNegativeButton(R.string.no, null)
            .setNeutralButton(R.string.later, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(PhotoPickOrRateListener(this, 1))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(LogoRemoveOrRateListener(this, 1))
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(TemplateChooserClickListener(this, 1))
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.run()
        onClosed = null
    }
}
