/*
 * Holds the screen's three Compose state values, and reading them during composition causes
 * recomposition when they change.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.dorretro.core.ui.model.UiState

@Stable
internal class BackOfferRepurchaseSavePriceStateImpl : BackOfferRepurchaseSavePriceState {
    /**
     * This starts as Loading, so the loader shows until a result is set.
     */
    val uiState = mutableStateOf<UiState<BackOfferRepurchaseSavePriceData>>(value = UiState.Loading)
    val isSubmitEnabled = mutableStateOf(value = false)
    val isBuyLoading = mutableStateOf(value = false)
}
