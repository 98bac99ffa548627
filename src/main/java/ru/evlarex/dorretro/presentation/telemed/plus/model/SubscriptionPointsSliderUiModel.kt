package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so Compose can skip recomposing sections given an equal instance.
 */
@Immutable
data class SubscriptionPointsSliderUiModel(
    val items: List<SubscriptionCardUiModel>,
    val showPagination: Boolean,
) {
    /**
     * Empty companion kept so extensions can be declared on it.
     */
    companion object
}
