/*
 * Handles clicks for RateAppBottomSheet, where action picks the response. Action 0 passes the
 * sheet's context to the PlatformStoreManager's init, action 1 opens the settings feature, and any
 * other value calls f2 on the sheet.
 */
package app.rateapp

import android.view.View

import ru.dorretro.core.ui.utils.PlatformStoreManager
import ru.dorretro.feature.settings.SettingsFlowNavigator
import ru.dorretro.feature.settings.dialogs.RateAppBottomSheet

class RateAppClickListener(
    @JvmField val sheet: RateAppBottomSheet,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> (sheet.platformStoreManager.value as PlatformStoreManager).init(sheet.requireContext())
            1 -> (sheet.settingsFlowNavigator.value as SettingsFlowNavigator).openFeature(sheet.requireContext())
            else -> sheet.f2()
        }
    }
}
