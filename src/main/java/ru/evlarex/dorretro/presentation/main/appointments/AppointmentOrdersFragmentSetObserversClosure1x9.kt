package ru.evlarex.dorretro.presentation.main.appointments

import androidx.core.view.updatePadding
import ru.dorretro.core.ui.model.SimpleViewState

/**
 * While the tab screen's tooltip is shown, the orders list moves down by half of the tooltip's
 * height (as the appointments page does); a hidden tooltip gives no offset.
 */
internal class AppointmentOrdersFragmentSetObserversClosure1x9(
    private val fragment: AppointmentOrdersFragment,
) : suspend (SimpleViewState) -> Unit {
  override suspend fun invoke(viewState: SimpleViewState) {
    val heightDelta = if (viewState.isVisible) viewState.measuredHeight / 2 else 0
    fragment.binding?.recyclerView?.updatePadding(top = heightDelta)
  }
}
