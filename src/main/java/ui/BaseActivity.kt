package ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: Back goes through handleBackPressed, which screens override to ask
 * first, and navigateBack, which screens override to save first.
 */
open class BaseActivity : AppCompatActivity() {
    override fun onBackPressed() = handleBackPressed()

    open fun handleBackPressed() = navigateBack()

    /**
     * This calls super, not onBackPressed, so it does not re-enter handleBackPressed and loop.
     */
    open fun navigateBack() = super.onBackPressed()
}
