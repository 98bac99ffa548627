package ru.dorretro.feature.appointment.clinic

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.services.model.Service

/**
 * Screens reached from outside the flow. Callers that finish their activity call these methods
 * first, while it is still alive.
 */
interface ACFlowNavigator {

    fun openDoctorChoice(activity: AppCompatActivity)

    fun openPatientContacts(activity: AppCompatActivity)

    fun openRescheduleScreen(activity: AppCompatActivity)

    fun openAppointmentStart(activity: Context)

    fun openAppointmentNotification(activity: Context)

    /**
     * bottomPadding is passed through as given and may be zero.
     */
    fun openSuccessScreen(activity: Context, bottomPadding: Int)

    fun openServicePrepare(
        activity: AppCompatActivity,
        clinic: Clinic,
        service: Service,
    )
}
