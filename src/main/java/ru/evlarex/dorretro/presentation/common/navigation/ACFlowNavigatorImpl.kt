/*
 * Implements ACFlowNavigator by turning each request into an activity launch. The class keeps no
 * state of its own, so the methods can be called in any order. Two methods share
 * AppointmentsActivity and differ only in the tab they open. One method hands the service id over
 * as an intent extra.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.services.model.Service
import ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsActivity
import ru.evlarex.dorretro.presentation.main.appointments.AppointmentsTab
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.referral.ReferralActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsActivity
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsInput
import ru.dorretro.feature.appointment.clinic.ACFlowNavigator

@StabilityInferred(parameters = 0)
class ACFlowNavigatorImpl : ACFlowNavigator {
    override fun openClinicList(context: Context) {
        // Opens the APPOINTMENTS tab; openAppointmentNotification below starts the same activity
        // on ORDERS.
        AppointmentsActivity.start(
            context,
            AppointmentsTab.APPOINTMENTS,
        )
    }

    override fun openSuccessScreen(
        context: Context,
        serviceId: Int,
    ) {
        // The id goes in as an Int extra keyed "service_id", so the receiving screen has to read
        // that exact key and type.
        context.startActivity(
            Intent(context, SuggestRecommendationsActivity::class.java).apply {
                putExtra("service_id", serviceId)
            }
        )
    }

    override fun openRescheduleScreen(context: AppCompatActivity) {
        ReferralActivity.start(context)
    }

    override fun openPatientContacts(context: AppCompatActivity) {
        MainActivity.startWithTab(context, MainTabType.DORRETRO_PLUS)
    }

    override fun openAppointmentNotification(context: Context) {
        AppointmentsActivity.start(
            context,
            AppointmentsTab.ORDERS,
        )
    }

    override fun openDoctorChoice(context: AppCompatActivity) {
        FirstAppointmentPointsActivity.start(context)
    }

    override fun openServicePrepare(context: AppCompatActivity, clinic: Clinic, service: Service) {
        // The input is built with a fixed false flag and StartFlow.NONE, so the screen gets the
        // same start flow wherever the caller came from; the clinic and service are passed
        // straight through.
        val data = CheckupDetailsInput.fromService(
            clinic,
            service,
            false,
            StartFlow.NONE,
        )

        CheckupDetailsActivity.start(context, data)
    }
}
