/*
 * Activity result contract that maps each launch parameter to a PatientsActivity intent and
 * reports success as a Boolean.
 */
package ru.evlarex.dorretro.presentation.patients

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput

class PatientsContract : ActivityResultContract<PatientContractParams, Boolean>() {
    override fun createIntent(context: Context, input: PatientContractParams): Intent {
        // The when is exhaustive over the sealed class, so a new subclass fails compilation here
        // until mapped.
        return when (input) {
            PatientContractParams.PatientsList -> PatientsActivity.createIntent(
                context = context,
                input = PatientsInput.PatientsList(),
            )

            // Both parameters open the same MainStepForm input, so the launched screen gets no
            // value telling them apart.
            PatientContractParams.AddFamilyPatient, is PatientContractParams.FillSelfPatient -> PatientsActivity.createIntent(
                context = context,
                input = PatientsInput.MainStepForm(),
            )
        }
    }

    /**
     * Only RESULT_OK gives true; cancellation or any other code gives false, and the returned
     * intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
        resultCode == RESULT_OK
}
