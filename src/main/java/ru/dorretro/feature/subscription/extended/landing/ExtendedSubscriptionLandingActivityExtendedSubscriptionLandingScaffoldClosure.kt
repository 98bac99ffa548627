/*
 * Shows a close button in the top-end corner. It fades in once the swipeable landing state reports
 * that its scroll threshold is passed, and fades out again when it is not. The visibility flag is
 * read through a remembered derived state, so this box recomposes only when that boolean changes,
 * and the close handler goes to the button content unchanged.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState

/**
 * Компонент: Кнопка закрытия (крестик), появляющаяся при скролле.
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure(
    private val swipeableState: SwipeableStateCopy<SwipeableContentState>,
    private val onClose: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // derivedStateOf turns the scroll check into a single boolean, so readers recompose when
        // it flips rather than on every scroll change, and remember keeps that one derived state
        // across recompositions.
        val isVisible by remember { derivedStateOf { swipeableState.landingScrollExceeded } }

        Box(
            modifier = Modifier
                .testTag("CloseBtn")
                .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The system bars padding keeps the button clear of the status and navigation bars,
            // and both the fade in and the fade out take 200 ms.
            AnimatedVisibility(
                visible = isVisible,
                modifier = Modifier
                    .systemBarsPadding()
                    .padding(8.dp),
                enter = fadeIn(animationSpec = tween(200)),
                exit = fadeOut(animationSpec = tween(200)),
                content = ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure1x1x1(onClose)
            )
        }
    }
}
