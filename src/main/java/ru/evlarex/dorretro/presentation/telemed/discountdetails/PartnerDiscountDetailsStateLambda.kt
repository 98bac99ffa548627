/*
 * Chooses what the details body shows for one UiState: a full-screen loader for Loading,
 * DiscountDetailsContent with the data and callbacks for Content, and UniversalErrorHandler with
 * the throwable for Error. The loader and the error view get the scaffold padding as a modifier,
 * while the content receives it as a separate argument.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class PartnerDiscountDetailsStateLambda(
    val padding: PaddingValues,
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onPromoCodeChange: (String) -> Unit
) {
    @Composable
    operator fun invoke(uiState: UiState<PartnerDiscountDetailsData>) {
        val modifier: Modifier = Modifier
        val padding = this.padding
        if (uiState is UiState.Loading) {
            val sentryModifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            // The Sentry tag and the padding go to the loader as two separate modifiers, while the
            // error branch below joins them with then.
            val paddedModifier = modifier.padding(padding)
            showFullScreenLoadingWithModifier(sentryModifier, paddedModifier)
        } else if (uiState is UiState.Content) {
            val data = uiState.data
            val sentryModifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            DiscountDetailsContent(
                data, onPrimaryAction, onSecondaryAction, onPromoCodeChange, sentryModifier,
                this.padding
            )
        } else {
            // Only Error is left after Loading and Content; any other UiState subtype reaches the
            // throw.
            if (uiState !is UiState.Error) {
                throw NoWhenBranchMatchedException()
            }
            val error = uiState.throwable
            val sentryModifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            val paddedModifier = modifier.padding(padding)
            UniversalErrorHandler(
                error,
                sentryModifier.then(paddedModifier),
            )
        }
    }
}
