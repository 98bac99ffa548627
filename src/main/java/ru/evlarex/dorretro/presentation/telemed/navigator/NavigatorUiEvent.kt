/*
 * Defines the closed set of navigation events: each of the five cases carries the data its
 * destination needs, so a `when` expression over `NavigatorUiEvent` is exhaustive without an
 * `else` branch.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorStartDestination

internal sealed interface NavigatorUiEvent {
    data class ChooseOperator(val input: ChooseOperatorInput) : NavigatorUiEvent

    data class PeakHours(val input: PeakHoursInput) : NavigatorUiEvent

    /**
     * This is the only case built from separate fields rather than a single input object, and
     * because `patientId` is nullable a handler must cope with its absence.
     */
    data class Symptomator(
        val draftId: Int,
        val patientId: Int?,
        val category: NavigatorCategoryData,
        val startDestination: SymptomatorStartDestination,
    ) : NavigatorUiEvent

    data class SlowingWarning(val input: SlowingWarningInput) : NavigatorUiEvent

    data class ShowPatientForm(val category: NavigatorCategoryData) : NavigatorUiEvent
}
