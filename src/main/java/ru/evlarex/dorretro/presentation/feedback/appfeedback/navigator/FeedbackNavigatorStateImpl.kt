/*
 * Backs the screen state with a Compose snapshot list filled from the initial data. Every click
 * handler call is forwarded to the given listener through delegation.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateListOf

@Stable
internal class FeedbackNavigatorStateImpl(
    private val listener: FeedbackNavigatorUiListener,
    initialData: List<FeedbackNavigatorCategoryUiModel>,
) : FeedbackNavigatorState, FeedbackNavigatorUiListener by listener {
    override val categories = mutableStateListOf<FeedbackNavigatorCategoryUiModel>().apply {
        clear()
        addAll(initialData)
    }
}
