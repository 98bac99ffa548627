/*
 * The section reads this contract: hasResponses gates rendering, responses feed pages, and
 * onPageSelected receives swiped-to pages.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface TelemedResponsesUiState: ResponsesSectionListener {
    fun hasResponses(): Boolean

    val responses: SnapshotStateList<TelemedResponseUiModel>

    fun onPageSelected(page: Int)
}
