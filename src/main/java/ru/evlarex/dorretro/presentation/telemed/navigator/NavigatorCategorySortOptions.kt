package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.domain.patients.model.PatientsSortOptions
import ru.evlarex.domain.telemed.model.NavigatorCategoryData

/**
 * The patient list order the category asks for (both null when it sets none).
 */
internal fun NavigatorCategoryData.toPatientsSortOptions(): PatientsSortOptions =
    PatientsSortOptions(
        sortBy = sortPatientsBy,
        sortOrder = sortPatientsOrder,
    )
