/*
 * Renders the scaffold body by crossfading between UiState values of the details data. Each state
 * is handed, with the scaffold padding and the three callbacks, to
 * PartnerDiscountDetailsStateLambda.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.dorretro.core.ui.model.UiState

internal class PartnerDiscountDetailsScreenPartnerDiscountDetailsScreenClosure2(
    val onPrimaryAction: () -> Unit,
    val onSecondaryAction: () -> Unit,
    val onPromoCodeChange: (String) -> Unit,
    val state: UiState<PartnerDiscountDetailsData>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        run {
            val modifier: Modifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            // The child lambda draws its own uiState rather than state, so during the fade the
            // outgoing content keeps showing the old state while the new one appears.
            Crossfade(targetState = state, modifier = modifier, label = "UiState Crossfade") { uiState ->
                PartnerDiscountDetailsStateLambda(
                    padding,
                    onPrimaryAction, onSecondaryAction, onPromoCodeChange
                )(uiState)
            }
        }
    }
}
