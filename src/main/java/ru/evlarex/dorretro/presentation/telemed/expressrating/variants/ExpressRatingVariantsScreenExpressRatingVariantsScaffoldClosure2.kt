/*
 * Renders the scaffold body for a UiState of ExpressRatingVariantsState and cross-fades whenever
 * the state object changes. Loading shows a full-screen loader, Content hands the data to
 * ExpressRatingVariants, and Error shows UniversalErrorHandler wired to onRetry. The scaffold's
 * PaddingValues are passed into each branch.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Scaffold body: cross-fades between loading, error and content states.
 */
internal class ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure2(
    private val uiState: UiState<ExpressRatingVariantsState>,
    private val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The lambda receives the state being drawn, which can be the outgoing one during a fade,
        // so the branches read state and not uiState.
        Crossfade(
            targetState = uiState,
            modifier = Modifier.sentryTag("ExpressRatingVariantsScaffold"),
            label = "UiState Crossfade",
        ) { state ->
            when (state) {
                UiState.Loading -> {
                    showFullScreenLoadingWithModifier(
                        Modifier.sentryTag("ExpressRatingVariantsScaffold"),
                        Modifier.padding(paddingValues),
                    )
                }

                is UiState.Content -> {
                    // Content applies imePadding, so the layout shrinks when the keyboard opens.
                    // The scaffold padding goes through the values parameter and not the modifier.
                    ExpressRatingVariants(
                        state = state.data,
                        modifier = Modifier
                            .sentryTag("ExpressRatingVariantsScaffold")
                            .then(Modifier.imePadding()),
                        values = paddingValues,
                    )
                }

                is UiState.Error -> {
                    UniversalErrorHandler(
                        throwable = state.throwable,
                        modifier = Modifier
                            .sentryTag("ExpressRatingVariantsScaffold")
                            .padding(paddingValues),
                        onRetry = onRetry,
                    )
                }
            }
        }
    }
}
