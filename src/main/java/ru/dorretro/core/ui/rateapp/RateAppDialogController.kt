/*
 * Contract for three rate-app entry points: driven by an in-app UI model, shown as a
 * fragment-hosted dialog, or sent as a plain request.
 */
package ru.dorretro.core.ui.rateapp

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import ru.dorretro.core.ui.inapp.InAppUiModel

interface RateAppDialogController {

    fun showRateApp(inAppUiModel: InAppUiModel, activity: Activity)

    fun showRateAppDialog(fragmentActivity: FragmentActivity)

    fun requestRateApp(activity: Activity)
}
