/*
 * Chooses what the invite rules body shows for a UiState: a full-screen loader, an error view with
 * retry, or content built from the loaded data. Each branch tags its modifier
 * "InviteRulesScaffold" for Sentry and passes along the scaffold padding. The content branch also
 * maps the six numbered actions to named link and contact callbacks.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class InviteRulesStateLambda(
    private val paddingValues: PaddingValues,
    private val onRetry: () -> Unit,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onAction5: () -> Unit,
    private val onAction6: () -> Unit,
) : @Composable (UiState<InviteRulesUiState>) -> Unit {
    @Composable
    override fun invoke(state: UiState<InviteRulesUiState>) {
        when (state) {
            // The loader receives the Sentry tag and the padding as two separate modifiers,
            // whereas the error branch chains them into one.
            UiState.Loading -> showFullScreenLoadingWithModifier(Modifier.sentryTag("InviteRulesScaffold"), Modifier.padding(paddingValues))
            is UiState.Error -> UniversalErrorHandler(
                throwable = state.throwable,
                modifier = Modifier.sentryTag("InviteRulesScaffold").then(Modifier.padding(paddingValues)),
                onRetry = onRetry
            )
            is UiState.Content -> InviteRulesContent(
                state = state.data,
                onMainRulesLinkClick = onAction1,
                onSpendLinkClick = onAction2,
                onWhatElseLinkClick = onAction3,
                onVkClick = onAction4,
                onTelegramClick = onAction5,
                onEmailClick = onAction6,
                modifier = Modifier.sentryTag("InviteRulesScaffold"),
                contentPadding = paddingValues
            )
        }
    }
}
