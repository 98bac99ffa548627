/*
 * Chooses what the diary back-offer screen body shows for a given UI state: a padded loading
 * indicator, the offer content, or an error view with retry. The padding and the three click
 * callbacks are fixed when the object is built, and only the state changes from one call to the
 * next.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evlarex.domain.payments.model.BackOfferData
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class BackOfferDiaryScreenBackOfferDiaryScaffoldClosure2x1(
    val contentPadding: PaddingValues,
    val onKeepDiariesClick: () -> Unit,
    val onContinueSuspendClick: () -> Unit,
    val onRetryClick: () -> Unit,
) : @Composable (UiState<BackOfferData.Diary>) -> Unit {

    @Composable
    override fun invoke(
        uiState: UiState<BackOfferData.Diary>
    ) {
        // The loading and error branches apply contentPadding as an outer modifier. The content
        // branch passes it to BackOfferContent, which applies it inside its scrolling column, so
        // there the padding scrolls with the content.
        when (uiState) {
            UiState.Loading -> {
                FullScreenLoading(modifier = Modifier.padding(contentPadding))
            }

            is UiState.Content -> {
                BackOfferContent(
                    diaries = uiState.data.diaries,
                    onKeepDiariesClick = onKeepDiariesClick,
                    onContinueSuspendClick = onContinueSuspendClick,
                    contentPadding = contentPadding,
                )
            }

            is UiState.Error -> {
                // Retry is delegated to the error handler's onRetry, and the throwable is
                // forwarded unchanged.
                UniversalErrorHandler(
                    throwable = uiState.throwable,
                    modifier = Modifier.padding(contentPadding),
                    onRetry = onRetryClick,
                )
            }
        }
    }
}
