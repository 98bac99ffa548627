/*
 * Lists the screens the custom-category navigator can send the user to, as a closed set of route
 * values. Each value carries what its target screen needs: a draft id, a typed screen input or the
 * entered category.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import ru.evlarex.dorretro.presentation.telemed.operators.ChooseOperatorInput
import ru.evlarex.dorretro.presentation.telemed.peak.PeakHoursInput
import ru.evlarex.dorretro.presentation.telemed.slowing.SlowingWarningInput

sealed interface NavigatorCustomCategoryRoute {
    data class Chat(
        val draftId: Int,
    ) : NavigatorCustomCategoryRoute

    data class SlowingWarning(
        @JvmField
        val input: SlowingWarningInput,
    ) : NavigatorCustomCategoryRoute

    data class PatientForm(
        val customCategory: String,
    ) : NavigatorCustomCategoryRoute

    data class PeakHours(
        @JvmField
        val input: PeakHoursInput,
    ) : NavigatorCustomCategoryRoute

    data class ChooseOperator(
        @JvmField
        val input: ChooseOperatorInput,
    ) : NavigatorCustomCategoryRoute
}
