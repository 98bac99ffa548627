/*
 * Exposes a LazyListState's visible items as a no-argument function that reads them again from the
 * layout info on every call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

class OnlineDoctorsSectionDoctorLazyRowInlinedTrackLastFullyVisibleItemEffectClosure1x1(
    val lazyListState: LazyListState
) : () -> List<LazyListItemInfo> {

    override fun invoke(): List<LazyListItemInfo> = lazyListState.layoutInfo.visibleItemsInfo
}
