/*
 * Keeps the mini reviews data in Compose snapshot state, so readers recompose when update swaps in
 * new data. The constructor and later update calls both copy items and showPagination into two
 * mutable states. Those states back the read-only interface properties.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews

import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf

import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionMiniReviewsUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.section.MiniBlockUiPropertiesProvider
import ru.evlarex.dorretro.presentation.telemed.plus.section.SubscriptionMiniBlockUiPropertiesProvider
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel

@Stable
class MiniReviewsStateImpl(
    initialData: SubscriptionMiniReviewsUiModel = SubscriptionMiniReviewsUiModel(
        items = emptyList(),
        showPagination = false
    ),
    val uiProperties: MiniBlockUiPropertiesProvider = SubscriptionMiniBlockUiPropertiesProvider,
) : MiniReviewsState {
    private val itemsState = mutableStateOf(emptyList<MiniReviewsItemUiModel>())
    override val items: List<MiniReviewsItemUiModel> get() = itemsState.value

    private val indicatorVisibleState = mutableStateOf(false)
    override val isIndicatorVisible: Boolean get() = indicatorVisibleState.value

    /**
     * Kotlin runs initializers in declaration order, so this must stay below itemsState and
     * indicatorVisibleState.
     */
    init {
        update(initialData)
    }

    fun update(
        data: SubscriptionMiniReviewsUiModel
    ) {
        // The two states are written one after the other, not as one atomic swap.
        itemsState.value = data.items
        indicatorVisibleState.value = data.showPagination
    }

    /**
     * True only with pagination on and more than one item; for example, showPagination true with
     * one item gives false.
     */
    private val showDotsState = derivedStateOf { indicatorVisibleState.value && items.size > 1 }
}
