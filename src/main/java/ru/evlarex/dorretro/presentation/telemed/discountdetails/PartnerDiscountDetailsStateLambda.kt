package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import groups.GroupOutlines
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsData
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Renders one UiState frame of the crossfade: a full-screen loader, the content, or an error
 * handler.
 */
internal class PartnerDiscountDetailsStateLambda(
    val padding: PaddingValues,
    val onPrimaryAction: Function0<Unit>,
    val onSecondaryAction: Function0<Unit>,
    val onPromoCodeChange: Function1<String?, Unit>
) : Function3<UiState<PartnerDiscountDetailsData>, Composer, Int, Unit> {
    /**
     * Each branch opens its own group with a distinct key. Switching state then replaces the
     * subtree instead of reusing slots from another branch.
     */
    override fun invoke(uiState: UiState<PartnerDiscountDetailsData>, composer: Composer, changed: Int) {
        val modifier: Modifier = Modifier
        val padding = this.padding
        if (uiState is UiState.Loading) {
            composer.N(-1105520938)
            val sentryModifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            val paddedModifier = modifier.padding(padding)
            showFullScreenLoadingWithModifier(sentryModifier as ModifierNodeElement<*>, paddedModifier, composer, 0, 0)
        } else if (uiState is UiState.Content) {
            composer.N(-1105335620)
            val data = uiState.data
            val sentryModifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            // Content receives the padding raw, so it can apply it itself, for example inside a
            // scroll. Loading and error apply it to their modifier instead.
            DiscountDetailsContent(
                data, onPrimaryAction, onSecondaryAction, onPromoCodeChange, sentryModifier,
                this.padding, null, composer, 0
            )
            composer.H()
        } else {
            // UiState is handled as exactly Loading, Content or Error. Any other subtype fails
            // with an unexpected-branch error.
            if (uiState !is UiState.Error) {
                throw GroupOutlines.unexpectedBranch(composer, 1903999628)
            }
            composer.N(-1104947717)
            val error = uiState.throwable
            val sentryModifier = Modifier.sentryTag("PartnerDiscountDetailsScreen")
            val paddedModifier = modifier.padding(padding)
            UniversalErrorHandler(
                error,
                c.g(sentryModifier as ModifierNodeElement<*>, paddedModifier),
                null, null, composer, 0, 12
            )
            composer.H()
        }
    }
}
