/*
 * Supplies lazily computed values for a referral activity. With id 0 it reads launch extras from
 * the activity's intent and packs them into Koin parameters; with any other id it looks up the
 * navigation controller of the navHostFragment view. The return type is Any, so callers must cast
 * to whichever value they asked for.
 */
package ru.evlarex.dorretro.presentation.referral

import android.os.Build
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.navigation.findNavController
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.R

// id 0 builds the view model parameters from the intent, any other id returns the nav controller
class ReferralParamsProvider(@JvmField val activity: ReferralActivity, @JvmField val id: Int) :
    Function0<Any> {
    override operator fun invoke(): Any {
        if (id != 0) {
            return activity.findNavController(R.id.navHostFragment)
        } else {
            // Missing boolean extras default to false.
            val startRules: Boolean = activity.intent.getBooleanExtra("key_start_rules", false)
            val scrollToNoPoints: Boolean = activity.intent.getBooleanExtra("KEY_SCROLL_TO_NO_POINTS", false)
            val referralData: Parcelable? =
                IntentCompat.getParcelableExtra(activity.intent, "key_referral_data", Parcelable::class.java)
            // API 33 added the typed getSerializableExtra overload; older devices use the untyped
            // one with a safe cast, so a value of another type yields null instead of throwing.
            val startFlow: StartFlow? = if (Build.VERSION.SDK_INT >= 33) {
                activity.intent.getSerializableExtra("key_start_flow", StartFlow::class.java)
            } else {
                activity.intent.getSerializableExtra("key_start_flow") as? StartFlow
            }
            // Order matters because the two Booleans are told apart only by position; startFlow
            // falls back to StartFlow.NONE when the extra is absent.
            return parametersOf(startRules, scrollToNoPoints, referralData, startFlow ?: StartFlow.NONE)
        }
    }
}
