/*
 * Opens the city and country picker through an injected navigator and reads the chosen result from
 * the returned intent. Any outcome other than a usable result becomes
 * ChangeCityCountryResult.Failure rather than null, so callers always get a value. The picked
 * result must be stored as a parcelable under RESULT_PARAMETER_KEY.
 */
package ru.dorretro.core.ui.contracts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

import ru.dorretro.core.ui.model.ChangeCityCountryInput
import ru.dorretro.core.ui.model.ChangeCityCountryResult

internal class ChangeCityCountryContract(
    private val navigator: ChangeCityCountyContractNavigator,
) : ActivityResultContract<ChangeCityCountryInput, ChangeCityCountryResult>() {
    override fun createIntent(context: Context, input: ChangeCityCountryInput): Intent =
        navigator.buildIntent(context, input)

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): ChangeCityCountryResult {
        // A cancelled or failed screen is reported as Failure without looking at the intent.
        if (resultCode != RESULT_OK) return ChangeCityCountryResult.Failure
        // A null intent, or one without a ChangeCityCountryResult under the key, also ends as
        // Failure.
        return intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                RESULT_PARAMETER_KEY,
                ChangeCityCountryResult::class.java,
            )
        }
            ?: ChangeCityCountryResult.Failure
    }

    companion object {
        /**
         * The screen that sets the result must use this same key.
         */
        const val RESULT_PARAMETER_KEY: String = "city_result"
    }
}
