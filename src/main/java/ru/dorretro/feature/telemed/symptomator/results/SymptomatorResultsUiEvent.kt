/*
 * Models the symptomator results screen's user actions as a sealed set, so an exhaustive when over
 * it must cover every case; objects mark actions without data, and data classes carry the values
 * an action needs.
 */
package ru.dorretro.feature.telemed.symptomator.results

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.SourceType

sealed interface SymptomatorResultsUiEvent {

    data class Service(
        val specialityId: Int,
        val name: String,
        val sourceType: SourceType,
        val ageType: AgeType
    ) : SymptomatorResultsUiEvent

    data object RetrySymptomator : SymptomatorResultsUiEvent

    data object TelemedDoctors : SymptomatorResultsUiEvent

    data object TelemedNavigator : SymptomatorResultsUiEvent

    data class Doctor(val id: Int, val toResponses: Boolean) : SymptomatorResultsUiEvent

    data object NpPlus : SymptomatorResultsUiEvent

    data object FirstAppointmentBanner : SymptomatorResultsUiEvent

    /**
     * Holds the promocode text itself, so the handler has the string to copy.
     */
    data class CopyPromocode(val promocode: String) : SymptomatorResultsUiEvent

    data object Back : SymptomatorResultsUiEvent
}
