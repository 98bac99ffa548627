/*
 * Closed set of targets that the fragment's when must cover exhaustively: go back, or open
 * examinations with an input.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy

import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsInput

sealed interface PregnancyWeekRoute {
    object Back : PregnancyWeekRoute
    data class Examinations(val input: ExaminationsInput) : PregnancyWeekRoute
}
