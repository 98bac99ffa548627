/*
 * Read-only view of the review cards and indicator visibility that the section draws.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.inapp.MiniReviewsItemUiModel

@Stable
interface MiniReviewsState {
    val items: List<MiniReviewsItemUiModel>
    val isIndicatorVisible: Boolean
}
