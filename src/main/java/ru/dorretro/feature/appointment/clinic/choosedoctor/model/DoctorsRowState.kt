/*
 * Adds reading the current row selection to the selection callback.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.model

interface DoctorsRowState : DoctorsRowStateListener {
	fun getSelectedItem(): DoctorsRowItem
}
