/*
 * Callback receiving each item chosen in the doctors row.
 */
package ru.dorretro.feature.appointment.clinic.choosedoctor.model

interface DoctorsRowStateListener {
	fun onItemSelected(item: DoctorsRowItem)
}
