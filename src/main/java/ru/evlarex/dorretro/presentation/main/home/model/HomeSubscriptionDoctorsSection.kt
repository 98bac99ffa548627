package ru.evlarex.dorretro.presentation.main.home.model

/**
 * The list of doctors shown in one subscription section.
 */
data class HomeSubscriptionDoctorsSection(
	val doctors: ArrayList<DoctorCard>,
)
