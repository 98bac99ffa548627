/*
 * Closed set of two singleton events, Back and Apologize, so a when over them can be exhaustive.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

sealed interface ExpressRatingVariantsEvent {
    data object Back : ExpressRatingVariantsEvent

    data object Apologize : ExpressRatingVariantsEvent
}
