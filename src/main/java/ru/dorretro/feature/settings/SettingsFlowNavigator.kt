/*
 * Defines two entry points from settings, each given a Context: opening the feature, and opening a
 * suspended subscription.
 */
package ru.dorretro.feature.settings

import android.content.Context
import ru.dorretro.core.ui.model.SubscriptionInput

interface SettingsFlowNavigator {
    fun openFeature(context: Context)

    fun openSubscriptionSuspend(context: Context, consumption: SubscriptionInput.Suspend)
}
