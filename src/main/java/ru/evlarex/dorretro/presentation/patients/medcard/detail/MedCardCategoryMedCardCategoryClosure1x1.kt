/*
 * Wraps MedCardCategory as content for an animated visibility block and passes the given state and
 * event callback through, with a Sentry tag.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState

/**
 * onEvent is noinline because the returned lambda captures it rather than calling it in place.
 */
@Suppress("FunctionName")
internal inline fun MedCardCategoryMedCardCategoryClosure1x1(
    state: MedCardCategoryState,
    noinline onEvent: (MedCardCategoryEvent) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit {

    return {

        MedCardCategory(
            state = state,
            onEvent = onEvent,
            modifier = Modifier
                .sentryTag("MedCardCategory"),
        )
    }
}
