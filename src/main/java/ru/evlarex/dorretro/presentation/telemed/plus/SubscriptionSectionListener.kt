package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so composables taking this listener can skip recomposition.
 */
@Immutable
interface SubscriptionSectionListener {
    /**
     * The index refers to the position of the plan in the shown list.
     */
    fun onPlanSelected(index: Int)

    fun onSectionAction()

    fun onDetailsClick()

    fun onFaqClick()

    fun onRetryClick()
}
