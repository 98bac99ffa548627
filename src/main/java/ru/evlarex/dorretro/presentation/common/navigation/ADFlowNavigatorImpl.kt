/*
 * Implements ADFlowNavigator as activity launches and keeps nothing between calls.
 * AppointmentsActivity serves two methods on different tabs, and MainActivity is opened on the
 * DORRETRO_PLUS tab. The suggest screen receives the service id as an extra.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.dorretro.feature.appointment.doctor.ADFlowNavigator

@StabilityInferred(parameters = 0)
class ADFlowNavigatorImpl : ADFlowNavigator {
    override fun openDoctorSelection(context: Context) {
        AppointmentsActivity.start(
            context,
            AppointmentsTab.APPOINTMENTS,
        )
    }

    override fun openAppointmentDetails(context: AppCompatActivity, clinicId: Int?) {
        // A null clinicId is forwarded as is; no check happens here.
        ClinicActivity.start(
            context,
            clinicId = clinicId,
        )
    }

    override fun openServiceSelection(context: Context) {
        // Same activity as openDoctorSelection, but on the ORDERS tab instead of APPOINTMENTS.
        AppointmentsActivity.start(
            context,
            AppointmentsTab.ORDERS,
        )
    }

    override fun openSuggestScreen(context: Context, serviceId: Int) {
        // Uses the "service_id" Int extra, the same key ACFlowNavigatorImpl.openSuccessScreen
        // sets, so both navigators build identical intents for SuggestRecommendationsActivity.
        context.startActivity(
            Intent(context, SuggestRecommendationsActivity::class.java).apply {
                putExtra("service_id", serviceId)
            }
        )
    }

    override fun resetFlowToStart(context: AppCompatActivity) {
        // Nothing is finished here; the reset is only a new ReferralActivity launch.
        ReferralActivity.start(context)
    }

    override fun closeAppointmentFlowWithResult(context: AppCompatActivity) {
        MainActivity.startWithTab(context, MainTabType.DORRETRO_PLUS)
    }

    /**
     * Closing without a result opens FirstAppointmentPointsActivity, while closing with a result
     * opens the DORRETRO_PLUS tab.
     */
    override fun closeAppointmentFlow(context: AppCompatActivity) {
        FirstAppointmentPointsActivity.start(context)
    }
}
