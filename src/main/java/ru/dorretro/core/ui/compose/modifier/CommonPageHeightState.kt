/*
 * Gathers measured heights keyed by page index and derives the tallest once every page of the
 * pager has reported, so all pages can use one height.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * State of common page height. Needed for different pages in pager share same height
 */
@Stable
public class CommonPageHeightState(public val pagerState: PagerState) {
    public val pageHeights: SnapshotStateMap<Int, Float> = mutableStateMapOf<Int, Float>()
    public val maxHeight: Float? by derivedStateOf {
        pagerState.let {
            // Null while some pages are still unmeasured, e.g. two of three reported; recomputed
            // when the map or pageCount changes.
            if (pageHeights.size != pagerState.pageCount) {
                null
            } else {
                pageHeights.maxBy { it.value }.value
            }
        }
    }
}
