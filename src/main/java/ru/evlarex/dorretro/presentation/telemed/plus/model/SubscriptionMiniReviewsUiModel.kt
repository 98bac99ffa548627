/*
 * Immutable Compose model pairing a list of mini-review items with a flag for showing pagination.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel

@Immutable
data class SubscriptionMiniReviewsUiModel(
    val items: List<MiniReviewsItemUiModel>,
    val showPagination: Boolean,
) {
    companion object
}
