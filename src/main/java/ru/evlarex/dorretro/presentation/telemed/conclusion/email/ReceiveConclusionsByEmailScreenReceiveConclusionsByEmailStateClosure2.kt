/*
 * Supplies the body of a scaffold for the screen that sends conclusions by email, as a function
 * object instead of a lambda. It draws a column with a close button on top, then picks the body
 * from the UiState. The body is a centred progress indicator while loading, the content composable
 * fed with the state's data, or the shared error handler, which calls onRetry.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

/**
 * Implements the composable function type that takes PaddingValues, so an instance can go where a
 * content lambda is expected. The constructor captures the callbacks and the state used on each
 * call.
 */
@Suppress("ktlint:standard:function-naming")
internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailStateClosure2(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val uiState: UiState<ReceiveConclusionsByEmailUiState>,
    private val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The root column scrolls when showing content and pads for system insets before applying
        // the scaffold's content padding, so the close button and content sit inside both.
        Column(
            modifier = modifier.fillMaxSize().systemBarsPadding()
                .then(if (uiState is UiState.Content) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .padding(contentPadding),
        ) {
            // The button is aligned to the column's end and inset 8dp. It appears in every state,
            // so the user can leave during loading or after an error.
            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.End),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
            when (uiState) {
                UiState.Loading -> {
                    // Scrolling is added only for Content, so here the column has a bounded
                    // height. The weight fills what remains below the button, and the indicator is
                    // centred in that space.
                    Box(modifier = Modifier.fillMaxWidth(1.0f).weight(1f)) {
                        NpProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }

                is UiState.Content -> {
                    ReceiveConclusionsByEmailContent(uiState.data)
                }

                is UiState.Error -> {
                    // The error view gets the same weight and fills the height below the button.
                    // onRetry goes straight through to it.
                    UniversalErrorHandler(uiState.throwable, Modifier.weight(1f), onRetry)
                }
            }
        }
    }
}
