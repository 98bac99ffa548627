/*
 * Declares a contract for showing developer settings from a given FragmentActivity.
 */
package ru.dorretro.core.ui

import androidx.fragment.app.FragmentActivity

interface DevSettingsProvider {

    fun showDevSettings(activity: FragmentActivity)
}
