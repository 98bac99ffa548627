package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

/**
 * No-op listener for places that need an AboutDoctorsListener but ignore its events.
 */
internal object FakeAboutDoctorsListener : AboutDoctorsListener {
    override fun onAllDoctorsClicked() = Unit

    override fun onDoctorClicked(index: Int) = Unit

    override fun onDoctorShown(index: Int) = Unit
}
