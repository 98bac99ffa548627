/*
 * Declares click callbacks for a doctor card, each receiving the card's list index.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

interface TelemedDoctorsListener {
    fun onDoctorResponsesClick(index: Int)
    fun onDoctorClick(index: Int)
}
