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

    /**
     * Opens the appointments list, where the flow starts over.
     */
    fun openClinicList(context: Context)

    /**
     * Opens the recommendations suggested after booking for the given service.
     */
    fun openSuccessScreen(context: Context, serviceId: Int)

    fun openRescheduleScreen(context: AppCompatActivity)

    fun openPatientContacts(context: AppCompatActivity)

    fun openAppointmentNotification(context: Context)

    fun openDoctorChoice(context: AppCompatActivity)

    fun openServicePrepare(context: AppCompatActivity, clinic: Clinic, service: Service)
}
