/*
 * Builds argument-free navigation directions for the three destinations the settings screen moves
 * to; each factory wraps an action id in ActionOnlyNavDirections, and the private constructor
 * leaves only the companion functions usable.
 */
package ru.dorretro.feature.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToAboutAppFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutAppFragment)

        fun actionSettingsFragmentToChooseAppThemeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_chooseAppThemeFragment)

        fun actionSettingsFragmentToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_profileFragment)
    }
}
