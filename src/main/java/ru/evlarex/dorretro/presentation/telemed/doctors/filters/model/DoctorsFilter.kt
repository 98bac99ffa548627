package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

/**
 * Open so speciality filters can share the id through an override.
 */
internal open class DoctorsFilter(open val id: Int)
