/*
 * Applies a content state to the doctor screen's views. Loading drives both the swipe-refresh
 * spinner and the progress bar, while content and error each toggle their own layout.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.core.view.isVisible
import ru.dorretro.core.ui.model.ContentState
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding

internal class DoctorActivitySetObserversClosure1x1(
    private val binding: ActivityDoctorBinding
) : suspend (ContentState) -> Unit {
    override suspend fun invoke(state: ContentState) = with(binding) {
        swipeRefresh.isRefreshing = state.isLoading()
        layoutContent.isVisible = state.isContent()
        progressBar.isVisible = state.isLoading()
        fullScreenError.isVisible = state.isError()
    }
}
