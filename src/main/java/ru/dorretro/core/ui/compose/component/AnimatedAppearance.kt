package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer

/**
 * [AnimatedAppearance] driven by [visible]: only a change of visibility animates, a new [target]
 * while visibility stays the same is shown in place.
 */
@Suppress("LongParameterList")
@Composable
fun <T> AnimatedAppearanceWithVisibility(
    visible: Boolean,
    target: T,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<AnimatedAppearanceState<T>>.() -> ContentTransform =
        { appearingContent() togetherWith disappearingContent() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedAppearance",
    content: @Composable AnimatedContentScope.(T) -> Unit,
) {
    AnimatedAppearance(
        visible = visible,
        target = target,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        label = label,
        content = content,
    )
}

/**
 * A small informer with [icon] and [text] that appears and disappears with [animationVisibility];
 * a blank text shows nothing even while visible. Padded 16dp from the start, top and end, as the
 * other rows of the pay wall.
 */
@Composable
fun AnimatedAppearanceWithVisibility(
    animationVisibility: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
) {
    AnimatedAppearanceWithVisibility(
        visible = animationVisibility && text.isNotBlank(),
        target = text,
        modifier = modifier,
    ) { currentText ->
        SmallInformer(
            text = currentText,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            icon = icon,
            colors = InformerDefaults.textColors(),
        )
    }
}
