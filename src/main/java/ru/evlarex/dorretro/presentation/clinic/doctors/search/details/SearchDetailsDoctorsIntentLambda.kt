/*
 * A no-argument callback for the search details activity. Its index picks the result: Koin
 * parameters holding the Parcelable from the launching intent, Koin parameters holding the
 * activity's lifecycle scope, or, for any other index, the online consultation tooltip sheet shown
 * once and Unit returned.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.OnlineConsultationTooltipBottomSheet

class SearchDetailsDoctorsIntentLambda(
    private val activity: SearchDetailsDoctorsActivity,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                // If the intent has no KEY_PARAMETERS extra, the lookup returns null, and that
                // null is placed into the parameters as it is.
                parametersOf(IntentCompat.getParcelableExtra(activity.intent, "KEY_PARAMETERS", Parcelable::class.java))
            }
            1 -> {
                parametersOf(activity.lifecycleScope)
            }
            else -> {
                OnlineConsultationTooltipBottomSheet().also { sheet ->
                    with(activity.supportFragmentManager) {
                        // Show the sheet only if it is not already displayed
                        if (findFragmentByTag("OnlineConsultationTooltipBottomSheet") == null) {
                            sheet.show(this, "OnlineConsultationTooltipBottomSheet")
                        }
                    }
                }
                Unit
            }
        }
}
