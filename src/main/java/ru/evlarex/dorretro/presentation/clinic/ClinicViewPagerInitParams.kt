/*
 * Tells the clinic view pager which tabs to set up; all fields default to empty values.
 */
package ru.evlarex.dorretro.presentation.clinic

data class ClinicViewPagerInitParams(
    var clinicId: Int = 0,
    var hasAffiliatedOrDaughterClinics: Boolean = false,
    var hasPromotions: Boolean = false
)
