/*
 * Draws one row of the paged patient-events list for an index, choosing the row composable by
 * event subtype. Reception rows get a remembered per-event state and click handlers bound to the
 * screen state; date headers and conversations get their own items, and each row animates its
 * placement.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

internal class PatientEventsScreenContentClosure3(
  private val items: LazyPagingItems<PatientEventUiModel>,
  private val state: PatientEventsStateImpl,
  private val modifier: Modifier,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // A null from the paging items, such as a row not yet loaded, falls to the else branch and
    // draws nothing.
    when (val item = items[index]) {
      is PatientEventUiModel.Reception -> {
        val eventState: PatientEventState = remember(item.getId()) {
          // The state is created once per id from askAboutVisit and kept by the screen state, so
          // it is still there when the row scrolls back into view.
          state.eventState(item)
        }
        // Handler references are remembered per screen state, so recomposition passes the same
        // instances.
        ReceptionEventItem(
          item,
          eventState,
          remember(state) { state::onReceptionClick },
          remember(state) { state::onVisitedClick },
          with(scope) { modifier.animateItem() },
        )
      }
      is PatientEventUiModel.SectionDateHeader -> {
        HeaderItem(
          date = item.getDate(),
          modifier = with(scope) { modifier.padding(top = 12.dp).animateItem() },
        )
      }
      is PatientEventUiModel.TelemedConversation -> ConversationEventItem(
        conversation = item,
        onEvent = remember(state) { state::onConversationClick },
        modifier = with(scope) { modifier.animateItem() },
      )
      else -> Unit
    }
  }
}
