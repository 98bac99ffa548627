/*
 * Closed set of navigation targets: two carry the chosen service, one carries the patients to pick
 * from, and two carry nothing; because it is sealed, a when over it is exhaustive.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.model

import ru.evlarex.domain.patients.model.Patient

sealed interface ExaminationsRoute {
    data class ChooseClinic(val service: RecommendationServiceUiModel) : ExaminationsRoute
    data class Promotions(val service: RecommendationServiceUiModel) : ExaminationsRoute
    data object EditPatient : ExaminationsRoute
    data class ChoosePatient(val patients: ArrayList<Patient>) : ExaminationsRoute
    data object Back : ExaminationsRoute
}
