/*
 * Implements DevSettingsProvider with a showDevSettings that does nothing for any activity.
 */
package ru.evlarex.dorretro.app

import androidx.fragment.app.FragmentActivity
import ru.dorretro.core.ui.DevSettingsProvider

class DevSettingsProviderImpl : DevSettingsProvider {

  override fun showDevSettings(context: FragmentActivity) = Unit
}
