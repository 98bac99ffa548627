/*
 * Slide transitions for AnimatedContent, all sharing one 200 ms tween with FastOutLinearInEasing,
 * so an enter and an exit used together finish at the same moment. Start and End follow the layout
 * direction.
 */
package ru.dorretro.core.ui.compose.utils

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween

/**
 * The incoming content moves toward the Start edge, so it enters from the End side. It pairs with
 * slideOutToStart, where the old content leaves in that same direction.
 */
fun AnimatedContentTransitionScope<*>.slideInFromStart(): EnterTransition =
    slideIntoContainer(
        animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing),
        towards = AnimatedContentTransitionScope.SlideDirection.Start
    )

fun AnimatedContentTransitionScope<*>.slideOutToStart(): ExitTransition =
    slideOutOfContainer(
        animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing),
        towards = AnimatedContentTransitionScope.SlideDirection.Start
    )

/**
 * The mirror of slideInFromStart: the content moves toward End, so it enters from the Start side.
 */
fun AnimatedContentTransitionScope<*>.slideInFromEnd(): EnterTransition =
    slideIntoContainer(
        animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing),
        towards = AnimatedContentTransitionScope.SlideDirection.End
    )

fun AnimatedContentTransitionScope<*>.slideOutToEnd(): ExitTransition =
    slideOutOfContainer(
        animationSpec = tween(durationMillis = 200, easing = FastOutLinearInEasing),
        towards = AnimatedContentTransitionScope.SlideDirection.End
    )
