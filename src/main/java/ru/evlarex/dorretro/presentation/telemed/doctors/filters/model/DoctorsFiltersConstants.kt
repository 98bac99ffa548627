/*
 * Empty internal class with no members or behavior.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters.model

internal class DoctorsFiltersConstants
