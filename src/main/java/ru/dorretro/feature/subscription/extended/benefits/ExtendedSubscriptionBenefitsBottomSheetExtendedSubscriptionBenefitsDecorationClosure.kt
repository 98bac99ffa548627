/*
 * Chooses what the benefits sheet shows from a UiState. It shows a centered progress indicator
 * while loading, the benefits content once data is present, or the shared error handler on
 * failure. The same padding is applied in every branch. Each callback is passed into only one
 * branch, and the loading branch uses none.
 */
package ru.dorretro.feature.subscription.extended.benefits

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.benefits.model.ExtendedSubscriptionBenefitsUiModel

/**
 * Лямбда компоновка всего контента
 * бенефитов по расширенной подписке
 */
internal class ExtendedSubscriptionBenefitsBottomSheetExtendedSubscriptionBenefitsDecorationClosure(
    val padding: PaddingValues,
    val onContentAction: () -> Unit,
    val onCloseAction: () -> Unit,
    val onErrorRetry: () -> Unit,
) : @Composable (UiState<ExtendedSubscriptionBenefitsUiModel>) -> Unit {

    @Composable
    override fun invoke(
        data: UiState<ExtendedSubscriptionBenefitsUiModel>,
    ) {
        when (data) {
            UiState.Loading -> {
                // The loading state gets a full-width area with a fixed height of 400dp, and the
                // indicator is centered in it.
                Box(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxWidth()
                        .height(400.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    NpCircularProgressIndicator()
                }
            }

            is UiState.Content -> {
                // The loaded model is passed on with the content action, the close action and the
                // same padding.
                ExtendedSubscriptionBenefitsContent(
                    data.data,
                    onContentAction,
                    onCloseAction,
                    padding
                )
            }

            is UiState.Error -> {
                // Only padding is applied here, so size and placement are left to the handler,
                // unlike the fixed-height loading box.
                UniversalErrorHandler(
                    data.throwable,
                    Modifier
                        .padding(padding),
                    onErrorRetry,
                )
            }
        }
    }
}
