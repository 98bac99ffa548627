package ru.evlarex.dorretro.presentation.main.appointments

import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.SimpleViewState

internal class AppointmentsFragmentSetObserversClosure1x11(
    private val fragment: AppointmentsFragment,
) : suspend (SimpleViewState) -> Unit {
  override suspend fun invoke(viewState: SimpleViewState) {
    // Padding is applied only while the content state is CONTENT; otherwise it resets to zero.
    val isContentState = fragment.viewModel.initialContentState.value == ContentState.CONTENT
    // While content is shown, shift it down by half of the visible empty space
    val heightDelta = if (viewState.isVisible && isContentState) viewState.measuredHeight / 2 else 0
    // Example: a visible empty space of height 400 gives top padding 200.
    fragment.binding.content.setPadding(0, heightDelta, 0, 0)
    fragment.spacingLazy.value.submitList(listOf(viewState))
  }
}
