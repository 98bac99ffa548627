package ru.dorretro.core.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * Saves the page count from pageCount() rather than from the state, so the restored state gets the
 * count captured at save time.
 */
fun pageCountSaver(pageCount: () -> Int): Saver<PagerState, Any> =
    listSaver(
        save = { listOf<Any>(it.currentPage, it.currentPageOffsetFraction, pageCount()) },
        restore = { saved -> PagerState(saved[0] as Int, saved[1] as Float) { saved[2] as Int } },
    )

fun defaultSaver(): Saver<PagerState, Any> {
    return listSaver(
        save = { listOf<Any>(it.currentPage, it.currentPageOffsetFraction, it.pageCount) },
        restore = { saved -> PagerState(saved[0] as Int, saved[1] as Float) { saved[2] as Int } },
    )
}
