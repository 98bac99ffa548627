/*
 * Base filter type that holds only an overridable integer id.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

open class DoctorsFilter(open val id: Int)
