/*
 * Draws the screen body inside the scaffold's padding. It picks one of three views from the shared
 * state's current UiState and hands the screen's click callbacks down to the content, keeping no
 * state of its own.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.payments.model.TariffUuid
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class BackOfferRepurchaseSavePriceScreenBackOfferRepurchaseSavePriceScaffoldClosure2(
    private val state: BackOfferRepurchaseSavePriceStateImpl,
    private val onSaveCurrentPriceClick: () -> Unit,
    private val onContinueClick: () -> Unit,
    private val onBuyLongerTariffClick: (promoCode: String, tariffUuid: TariffUuid) -> Unit,
    private val onRetryClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Crossfade animates between the views whenever uiState changes, and reading
        // state.uiState.value here makes this composable recompose when that state is replaced.
        Crossfade(
            targetState = state.uiState.value,
            label = "BackOffer UiState Crossfade",
        ) { uiState ->
            when (uiState) {
                // In the Content branch the enabled flag comes from isSubmitEnabled, the
                // transparent button runs onContinueClick and the primary one runs
                // onSaveCurrentPriceClick. The tariff value reported by the content is wrapped in
                // TariffUuid before it reaches onBuyLongerTariffClick.
                UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(paddingValues))
                is UiState.Content -> BackOfferRepurchaseSavePriceContent(
                    data = uiState.data,
                    enabled = state.isSubmitEnabled.value,
                    onTransparentClick = onContinueClick,
                    onPrimaryClick = onSaveCurrentPriceClick,
                    onBuyLongerTariffClick = { promoCode, tariffUuid -> onBuyLongerTariffClick(promoCode, TariffUuid(tariffUuid)) },
                    contentPadding = paddingValues,
                )

                is UiState.Error -> UniversalErrorHandler(
                    throwable = uiState.throwable,
                    onRetry = onRetryClick,
                )
            }
        }
    }
}
