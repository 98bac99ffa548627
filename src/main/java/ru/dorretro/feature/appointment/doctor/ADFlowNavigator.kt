package ru.dorretro.feature.appointment.doctor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

/**
 * Screen transitions that leave the nav host. The close and reset methods take the activity so
 * that callers can finish it afterwards.
 */
interface ADFlowNavigator {
    fun openSuggestScreen(context: Context, callContactsTextRes: Int)
    fun openDoctorSelection(context: Context)
    fun openServiceSelection(context: Context)
    /**
     * appointmentId is nullable, so implementations must handle a missing id.
     */
    fun openAppointmentDetails(activity: AppCompatActivity, appointmentId: Int?)
    fun resetFlowToStart(activity: AppCompatActivity)
    fun closeAppointmentFlow(activity: AppCompatActivity)
    fun closeAppointmentFlowWithResult(activity: AppCompatActivity)
}
