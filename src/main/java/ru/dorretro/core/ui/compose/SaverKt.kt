package ru.dorretro.core.ui.compose

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Saves the page count from pageCount() rather than from the state; the restored state reads the
 * live count from pageCount().
 */
fun pageCountSaver(pageCount: () -> Int): Saver<PagerState, Any> =
    listSaver(
        save = { listOf<Any>(it.currentPage, it.currentPageOffsetFraction, pageCount()) },
        restore = { saved -> PagerState(saved[0] as Int, saved[1] as Float, pageCount) },
    )

/**
 * The saver the state holders pass to savedStateHandle.saveable for their snapshot state lists
 * (same as [snapshotStateListSaver]).
 */
fun <T> defaultSaver(): Saver<SnapshotStateList<T>, Any> = snapshotStateListSaver()

/**
 * Saves the items of a snapshot state list as a plain list and restores them into a new snapshot
 * state list; the items themselves must be saveable in a Bundle.
 */
fun <T> snapshotStateListSaver(): Saver<SnapshotStateList<T>, Any> =
    listSaver(
        save = { it.toList() },
        restore = { it.toMutableStateList() },
    )
