/*
 * An edit-patient action bound to a MedCardFragment. It navigates to the patient form's main step
 * for the patient whose card is open, then logs an analytics event. invoke only forwards to
 * openMainStep.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.MedcardAboutPatientAnalytics
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.dorretro.presentation.patients.form.PatientStepInput
import ru.dorretro.core.ui.extensions.navigateSafely

internal class MedCardFragmentInitViewsClosure1x1x1x1x1x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        openMainStep()
    }

    fun openMainStep() {
        val fragment = boundReceiver as MedCardFragment
        // The form opens in SINGLE step mode with the same patientId the card was opened with, and
        // with MEDCARD_START as the start flow, rather than the MEDCARD flow used for diaries.
        fragment.findNavController().navigateSafely(
            MedCardFragmentDirections.actionMedCardToMainStep(
                input = PatientStepInput(
                    patientStepMode = PatientStepMode.SINGLE,
                    patientId = fragment.viewModel.input.patientId,
                    startFlow = StartFlow.MEDCARD_START
                )
            )
        )

        val viewModel = fragment.viewModel
        // The event is logged after navigation is requested. It carries eventaction edit_patient
        // and eventlabel main_info, keyed to the same patient id.
        viewModel.analyticsLogger.logEvent(
            MedcardAboutPatientAnalytics(
                mapOf(
                    "eventaction" to "edit_patient",
                    "patient_id" to viewModel.input.patientId,
                    "eventlabel" to "main_info"
                )
            )
        )
    }
}
