/*
 * Implements the listener with three overrides that return Unit and ignore any index argument.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

internal object FakeAboutDoctorsListener : AboutDoctorsListener {
    override fun onSeeOtherDoctorsClick() = Unit

    override fun onDoctorClick(index: Int) = Unit

    override fun onDoctorResponsesClick(index: Int) = Unit
}
