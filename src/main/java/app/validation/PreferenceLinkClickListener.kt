/*
 * Opens the configured preference link on click, but only when the held context is an Activity.
 */
package app.validation

import android.app.Activity
import android.content.Context

import androidx.preference.Preference

import core.AppServices
import settings.SettingKeys
import util.ActivityActions

class PreferenceLinkClickListener(private val context: Any) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val ctx = context as Context
        if (ctx is Activity) {
            ActivityActions.open(ctx, AppServices.Companion.getInstance().config.get(SettingKeys.PREFERENCE_LINK))
        }
        // Reports the click as handled even when nothing was opened.
        return true
    }
}
