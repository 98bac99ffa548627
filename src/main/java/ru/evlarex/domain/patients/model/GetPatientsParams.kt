package ru.evlarex.domain.patients.model

/**
 * With [updateOnEvents] the list is loaded again whenever the patients change.
 */
data class GetPatientsParams(
    val sortOptions: PatientsSortOptions = PatientsSortOptions(sortBy = null, sortOrder = null),
    val updateOnEvents: Boolean = true,
)
