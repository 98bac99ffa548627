/*
 * Immutable Compose model pairing a list of points-slider items with a flag for showing
 * pagination.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

import androidx.compose.runtime.Immutable
import ru.dorretro.core.ui.inapp.PointsSliderItemUiModel

@Immutable
data class SubscriptionPointsSliderUiModel(
    val items: List<PointsSliderItemUiModel>,
    val showPagination: Boolean,
) {
    companion object
}
