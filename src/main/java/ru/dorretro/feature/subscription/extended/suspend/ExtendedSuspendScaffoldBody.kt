/*
 * Renders one UiState of the suspension screen inside the scaffold padding: a full-screen spinner
 * while loading, the reason list with a bottom-pinned illustration for content, and the shared
 * error handler with retry on failure. As the Crossfade content it receives whichever state the
 * fade is drawing, and in the content case it hands that state to ExtendedSuspendScaffoldContent,
 * which is built only there.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.foundation.Image
import androidx.compose.foundation.c
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

/**
 * Тело Scaffold приостановки продления подписки.
 */
internal class ExtendedSuspendScaffoldBody(
    val contentPadding: PaddingValues,
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val stateImpl: ExtendedSubscriptionSuspendStateImpl,
    val onBackOffer: () -> Unit,
) : @Composable (UiState<List<ExtendedSuspendReasonState>>) -> Unit {
    @Composable
    override fun invoke(state: UiState<List<ExtendedSuspendReasonState>>) {
        // Loading is compared as an object, while Content and Error are type checks that expose
        // data and throwable.
        when (state) {
            UiState.Loading -> {
                FullScreenLoading(
                    modifier = Modifier.padding(contentPadding).c(),
                )
            }

            is UiState.Content -> {
                // rememberUpdatedState keeps the latest onBack, so the Unit-keyed effect below
                // calls the current callback instead of the one captured first.
                val currentOnBack = rememberUpdatedState(onBack)
                // Runs once each time the Content branch enters composition, not on recomposition;
                // its result is the no-op disposal object.
                DisposableEffect(Unit) {
                    currentOnBack.value.invoke()
                    ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScaffoldInvokeLambdaLambdaInlinedOnDisposeClosure2x1x3x2x1()
                }
                val columnState = rememberScrollState()
                FullScreenBottomPinnedLayout(
                    bottomPinnedContent = { Image(painter = rememberSubscriptionExtendedSuspensionImage(), contentDescription = null) },
                    modifier = Modifier
                        .c(columnState, true, true)
                        .padding(contentPadding),
                    bottomContent = ExtendedSuspendScaffoldContent(state, stateImpl, onBackOffer),
                )
            }

            is UiState.Error -> {
                UniversalErrorHandler(
                    throwable = state.throwable,
                    modifier = Modifier.padding(contentPadding).c(),
                    onRetry = onRetry,
                )
            }
        }
    }
}
