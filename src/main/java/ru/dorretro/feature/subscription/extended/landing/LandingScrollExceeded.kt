package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.foundation.lazy.LazyListState
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.utils.SwipeableContentState

/**
 * The list is scrolled past the buy option (the first two items), so the floating buy button
 * shows.
 */
internal val LazyListState.landingScrollExceeded: Boolean
    get() = firstVisibleItemIndex > 1

/**
 * The sheet rests half expanded, over the header image, so the close button shows.
 */
internal val SwipeableStateCopy<SwipeableContentState>.landingScrollExceeded: Boolean
    get() = currentValue == SwipeableContentState.HALF_EXPANDED
