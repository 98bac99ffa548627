/*
 * Draws the feedback navigator screen as a scaffold with a titled top bar and a back button. Its
 * body crossfades between a loading skeleton, the category list and an error view with retry,
 * chosen by the UiState passed in. The screen keeps no state of its own: back and retry go
 * straight to the callbacks. The Content state, which also carries the category click handler, is
 * handed whole to FeedbackNavigatorCategories.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

@Composable
fun FeedbackNavigatorScreen(
    uiState: UiState<FeedbackNavigatorState>,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    NpScaffold(
        modifier = Modifier
            .testTag(FeedbackNavigatorScreenTestTags.FEEDBACK_NAVIGATOR_SCREEN_SCAFFOLD),
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.feedback_support_title)) },
                navigationIcon = {
                    NpTopAppBarDefaults.TopAppBarBackButton(onClick = onBackClick)
                }
            )
        }
    ) { padding ->
        Crossfade(
            targetState = uiState,
            label = "Feedback Navigator Crossfade"
        ) { state ->
            when (state) {
                // The skeleton takes the scaffold padding so that it sits below the top bar.
                UiState.Loading -> {
                    SkeletonLayout(
                        layoutRes = R.layout.item_loading,
                        modifier = Modifier
                            .padding(padding)
                    )
                }

                is UiState.Content -> {
                    val screenState = state.data

                    // The list fills the screen and gets the scaffold insets combined with
                    // defaultContentPadding as content padding, not as a padding modifier.
                    FeedbackNavigatorCategories(
                        state = screenState,
                        modifier = Modifier
                            .fillMaxSize(),
                        contentPadding = padding.plusPadding(defaultContentPadding)
                    )
                }

                is UiState.Error -> {
                    val error = state.throwable

                    // The retry callback is forwarded unchanged, and the error handler decides how
                    // to present the throwable.
                    UniversalErrorHandler(
                        throwable = error,
                        modifier = Modifier
                            .padding(padding),
                        onRetry = onRetryClick
                    )
                }
            }
        }
    }
}
