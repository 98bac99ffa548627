/*
 * Implements a no-argument function typed to return lazy-list item info; every call throws
 * NullPointerException instead of returning.
 */
package ru.dorretro.core.ui.utils

import androidx.compose.foundation.lazy.LazyListItemInfo

class ScrollUtilsTrackLastFullyVisibleItemEffectClosure1x1 : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> {
        throw NullPointerException()
    }
}
