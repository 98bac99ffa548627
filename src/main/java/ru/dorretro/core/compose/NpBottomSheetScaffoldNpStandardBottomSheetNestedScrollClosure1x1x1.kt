/*
 * Suspending block that settles the sheet's drag state at a given velocity; the suppressions give
 * access to that non-public state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.dorretro.core.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class NpBottomSheetScaffoldNpStandardBottomSheetNestedScrollClosure1x1x1(
  private val state: SheetState,
  private val velocity: Float,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // settle suspends until the sheet reaches the anchor chosen from its offset and this velocity.
    state.anchoredDraggableState.settle(velocity)
  }
}
