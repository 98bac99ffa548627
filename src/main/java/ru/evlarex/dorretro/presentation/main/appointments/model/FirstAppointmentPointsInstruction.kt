/*
 * Models the blocks of an instruction screen as a closed set of data classes, so a when over them
 * can cover every case without an else branch. Each variant carries only the strings, drawable or
 * bullet lists that its block needs.
 */
package ru.evlarex.dorretro.presentation.main.appointments.model

import android.graphics.drawable.Drawable

sealed class FirstAppointmentPointsInstruction {
    data class ContactUs(val title: String, val description: String) : FirstAppointmentPointsInstruction()
    /**
     * Drawable keeps Object's identity equals, so two Image values are equal only when they hold
     * the same drawable instance.
     */
    data class Image(val drawable: Drawable) : FirstAppointmentPointsInstruction()
    data class Title(val title: String) : FirstAppointmentPointsInstruction()
    data class Text(val text: String, val textToBold: String?) : FirstAppointmentPointsInstruction()
    data class StepOne(val title: String, val description: String) : FirstAppointmentPointsInstruction()
    data class StepTwo(val title: String, val descriptionDocument: String, val descriptionReceipt: String) : FirstAppointmentPointsInstruction()
    data class StepThree(val title: String, val description: String, val subtitle: String, val bullets: List<String>) : FirstAppointmentPointsInstruction()
    data class Question(val title: String, val description: String) : FirstAppointmentPointsInstruction()
    data class BulletQuestion(val title: String, val bullets: List<String>) : FirstAppointmentPointsInstruction()
}
