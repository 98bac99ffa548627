/*
 * Three overloads wrap AnimatedContent so content can animate in and out of existence, driven by a
 * nullable value, a string, or a visibility flag paired with a target. Each one leaves the slot
 * empty when there is nothing to show, so the transition runs between real content and an empty
 * box, by default with the shared appearing and disappearing transitions.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose-обёртка над [AnimatedContent].
 * Если [targetState] равен null — контент не отображается (не рендерится внутри [AnimatedContent]).
 */
@Suppress("LongParameterList", "UNCHECKED_CAST")
@Composable
fun <T> AnimatedAppearance(
    targetState: T?,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<T?>.() -> ContentTransform =
        { appearingContent() togetherWith disappearingContent() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedAppearance",
    contentKey: (T?) -> Any? = { it?.hashCode() },
    content: @Composable AnimatedContentScope.(T) -> Unit,
) {
    // The default contentKey uses hashCode, so two different values with equal hashes count as the
    // same content and no transition runs; null maps to a null key.
    AnimatedContent(
        targetState = targetState,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        label = label,
        contentKey = contentKey,
    ) { currentState ->
        if (currentState != null) {
            // A null state still occupies a slot in AnimatedContent that renders nothing, which is
            // how the old content can fade out to nothing.
            content(currentState)
        }
    }
}

/**
 * Переход для строковых значений.
 * Контент рендерится только если строка не null, не пустая и не состоит только из пробелов.
 */
@Composable
fun AnimatedAppearance(
    text: String?,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<String?>.() -> ContentTransform =
        { appearingContent() togetherWith disappearingContent() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedAppearance",
    content: @Composable AnimatedContentScope.(String) -> Unit,
) {
    // No contentKey is given, so AnimatedContent compares the strings themselves; switching
    // between "" and " " still runs a transition between two empty slots.
    AnimatedContent(
        targetState = text,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        label = label,
    ) { currentText ->
        if (!currentText.isNullOrBlank()) {
            content(currentText)
        }
    }
}

/**
 * Animates only when visible changes; a new target while visibility stays the same is swapped into
 * the shown content without a transition.
 */
@Suppress("LongParameterList")
@Composable
fun <T> AnimatedAppearance(
    visible: Boolean,
    target: T,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<AnimatedAppearanceState<T>>.() -> ContentTransform =
        { appearingContent() togetherWith disappearingContent() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedAppearance",
    content: @Composable AnimatedContentScope.(T) -> Unit,
) {
    // Keyed on visible alone: a new state object is made only when the flag flips, and since the
    // class compares by identity, that is the only time AnimatedContent sees a new target state.
    val appearanceState = remember(visible) {
        AnimatedAppearanceState(target, visible)
    }
    // The latest target is pushed into the state after composition
    SideEffect { appearanceState.target.value = target }

    // When visible goes from true to false, the old state no longer receives SideEffect updates,
    // so the exiting content keeps its last target while it fades out.
    AnimatedContent(
        targetState = appearanceState,
        modifier = modifier,
        transitionSpec = transitionSpec,
        contentAlignment = contentAlignment,
        label = label,
    ) { state ->
        val target = state.target.value

        // Checks for null because T itself may be a nullable type.
        if (state.visible && target != null) {
            content(target)
        }
    }
}

/**
 * The new content fades in and grows from 92 % after the old one has started to fade (the timing of
 * AnimatedContent's own default).
 */
internal fun appearingContent(): EnterTransition =
    fadeIn(animationSpec = tween(durationMillis = 220, delayMillis = 90)) +
        scaleIn(initialScale = 0.92f, animationSpec = tween(durationMillis = 220, delayMillis = 90))

/**
 * The old content fades out quickly.
 */
internal fun disappearingContent(): ExitTransition =
    fadeOut(animationSpec = tween(durationMillis = 90))
