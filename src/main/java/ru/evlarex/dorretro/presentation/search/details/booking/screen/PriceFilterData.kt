package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import kotlin.Pair
import ru.evlarex.domain.common.model.IdWithName
import ru.dorretro.core.ui.model.UiState

@Stable
sealed interface PriceFilterData {
    val uiState: UiState<PriceBaseFilter>
    /**
     * Outer limits of the slider; selectedPriceRange is expected to stay inside them.
     */
    val priceBounds: Pair<Int, Int>
    /**
     * The range to return to, unlike selectedPriceRange, which follows the user's edits.
     */
    val initialPriceRange: Pair<Int, Int>
    val selectedPriceRange: State<Pair<Int, Int>>
    val selectedOption: IdWithName
    val isSelected: Boolean
    val isEnabled: Boolean
    val isLoading: Boolean

    fun onReset()
    fun onApply()
}
