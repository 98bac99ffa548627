/*
 * Starts the add-patient screen through an injected navigator and reads back the new patient id. A
 * result is read only when the screen finishes with RESULT_OK; any other result code yields null.
 */
package ru.dorretro.core.ui.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.positiveOrNull

internal class AddPatientContract(
    private val navigator: AddPatientContractNavigator,
) : ActivityResultContract<StartFlow, Int?>() {
    override fun createIntent(context: Context, input: StartFlow): Intent {
        return navigator.buildAddPatientIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int? {
        return if (resultCode == Activity.RESULT_OK) {
            // A missing "patient_id" extra falls back to -1 before positiveOrNull, and a null
            // intent passes null into it.
            intent?.getIntExtra("patient_id", -1).positiveOrNull()
        } else {
            null
        }
    }
}
