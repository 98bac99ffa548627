/*
 * Builds the input for the clinic appointment flow and opens ACFlowActivity when the listener's
 * sticky state allows booking. On click it reads the clinic id, initial params and start-flow
 * params from the activity's view model. It then maps the state to an Rta or Btn detail input and
 * does nothing for the other states.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.view.View
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.appointments.model.ACFlowInput
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.dorretro.feature.appointment.clinic.ACFlowActivity

/** Starts the appointment flow that matches the clinic's sticky button state. */
class ClinicAppointmentClickListener(val activity: ClinicActivity, val stickyState: ClinicStickyState) : View.OnClickListener {
    override fun onClick(v: View) {
        val clinicId = activity.viewModel.clinicId;
        val serviceId = activity.viewModel.initialParams;
        val clinicInfo = activity.viewModel.startFlowParams;
        // The when covers every state; Nothing and CallAppointment give null, so only the two
        // appointment states lead to a launch.
        val list = when (stickyState) {
            // Missing services give an empty list, and both appointment branches record
            // CLINIC_CARD as the start flow, with listing track params when start-flow params
            // exist.
            ClinicStickyState.RtaAppointment -> ACFlowInput.Rta.Detail(clinicId, serviceId?.searchResult?.params?.serviceId, serviceId?.services?.filterIsInstance<ShortClinicServiceInfo>() ?: emptyList(), null, StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.CLINIC_CARD; listingTrackParams = clinicInfo?.listingTrackParams }.build())
            ClinicStickyState.BtnAppointment -> ACFlowInput.Btn.Detail(clinicId, serviceId?.searchResult?.params?.serviceId, serviceId?.services?.filterIsInstance<ShortClinicServiceInfo>() ?: emptyList(), false, StartFlowAnalyticsParams.Builder().apply { startFlow = StartFlow.CLINIC_CARD; listingTrackParams = clinicInfo?.listingTrackParams }.build())
            is ClinicStickyState.Nothing, is ClinicStickyState.CallAppointment -> null
        }

        if (list != null) ACFlowActivity.start(activity, list)
    }

}
