/*
 * Draws a small informer card that fades and slides in from below when visible becomes true. It
 * fades and slides back down when visible becomes false. The card fills the animated area and
 * passes clicks to the caller's handler.
 */
package ru.evlarex.dorretro.presentation.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer

@Composable
internal fun ActiveVpnInformer(modifier: Modifier, onClick: () -> Unit, visible: Boolean) {
    // The slide offset equals the content's full height. For example, a card 48px tall starts 48px
    // below its final place and exits by the same distance.
    val enter = fadeIn().plus(slideInVertically { height -> height })
    val exit = fadeOut().plus(slideOutVertically { height -> height })

    AnimatedVisibility(modifier = modifier, enter = enter, exit = exit, visible = visible) {
        SmallInformer(
            modifier = Modifier.fillMaxSize(),
            onClick = onClick,
            colors = InformerDefaults.plainColors(),
            content = ActiveVpnInformerLambda1471127649
        )
    }
}
