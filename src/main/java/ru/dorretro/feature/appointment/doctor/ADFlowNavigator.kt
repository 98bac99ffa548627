package ru.dorretro.feature.appointment.doctor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

/**
 * Screen transitions that leave the nav host. The close and reset methods take the activity so
 * that callers can finish it afterwards.
 */
interface ADFlowNavigator {
    /**
     * Opens the recommendations suggested after booking for the given service.
     */
    fun openSuggestScreen(context: Context, serviceId: Int)
    fun openDoctorSelection(context: Context)
    fun openServiceSelection(context: Context)
    /**
     * clinicId is nullable, so implementations must handle a missing id.
     */
    fun openAppointmentDetails(context: AppCompatActivity, clinicId: Int?)
    fun resetFlowToStart(context: AppCompatActivity)
    fun closeAppointmentFlow(context: AppCompatActivity)
    fun closeAppointmentFlowWithResult(context: AppCompatActivity)
}
