/*
 * State that the content view reads: an observable category list plus the inherited category click
 * handler.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Stable
interface FeedbackNavigatorState : FeedbackNavigatorUiListener {
    val categories: SnapshotStateList<FeedbackNavigatorCategoryUiModel>
}
