/*
 * Draws the full-width action button at the bottom of an animated-visibility block. The outer
 * content padding gives the start, end and bottom insets, and 16 dp more is added on each of those
 * sides. The button shows the loading flag from the shared state, and its label comes from one
 * top-level lambda.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.LargeNpButton

internal class ChangingAvatarScreenChangeAvatarContentClosure1x2(
    private val listener: ChangeAvatarUiListener,
    private val state: ChangeAvatarState,
    private val contentPadding: PaddingValues,
    private val layoutDirection: LayoutDirection,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedVisibilityScope,
    ) {
        // Remembered click handler, recreated only when the listener instance changes; the camera
        // action applies the chosen avatar.
        val onClick = remember(listener) { listener::onCameraClick }
        val isLoading = state.isLoading
        // Start and end are resolved for the given layout direction, so they swap in right-to-left
        // layouts; the top inset of contentPadding is not used.
        val modifier =
            Modifier.padding(
                start = contentPadding.calculateStartPadding(layoutDirection),
                end = contentPadding.calculateEndPadding(layoutDirection),
                bottom = contentPadding.calculateBottomPadding(),
            )
        val spacing = 16.dp
        // Insets add up: a content start inset of 8 dp plus the 16 dp spacing puts the button 24
        // dp from the start edge.
        val buttonModifier = modifier.padding(start = spacing, end = spacing, bottom = spacing).fillMaxWidth()
        LargeNpButton(
            onClick = onClick,
            modifier = buttonModifier,
            loading = isLoading,
            content = largeButtonLambda,
        )
    }
}

/**
 * A single top-level instance, so every recomposition passes the same content lambda, which hands
 * its row scope to the label.
 */
private val largeButtonLambda: @Composable RowScope.() -> Unit = { LargeNpButtonLabel(this) }
