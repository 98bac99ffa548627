/*
 * Callbacks for taps on a doctor card, its reviews and the see-other-doctors item.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

interface AboutDoctorsListener {

    fun onDoctorClick(index: Int)

    fun onDoctorResponsesClick(index: Int)

    fun onSeeOtherDoctorsClick()
}
