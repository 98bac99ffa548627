package ru.evlarex.dorretro.presentation.patients.medcard.events

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

internal class PatientEventsScreenContentClosure3(
  private val items: LazyPagingItems<PatientEventUiModel>,
  private val state: PatientEventsStateImpl,
  private val modifier: Modifier,
) : @Composable LazyItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // Slots that have no item yet, and model types not listed below, fall through to the empty
    // branch.
    when (val item = items.a(index)) {
      is PatientEventUiModel.Reception -> {
        // Keyed on the reception id so each row keeps its own state while the list recomposes.
        val eventState: PatientEventState = remember(item.id) {
          // The state is created once per id from askAboutVisit and stored in expandedSections, so
          // it is still there when the row scrolls back into view.
          state.expandedSections.getOrPut(item.id) { PatientEventStateImpl(item.askAboutVisit) }
        }
        ReceptionEventItem(
          item,
          eventState,
          remember(state) { state::onReceptionClick },
          remember(state) { state::onVisitedClick },
          a_2.a(scope, modifier),
        )
      }
      is PatientEventUiModel.SectionDateHeader -> {
        header(
          date = item.date,
          modifier = a_2.a(scope, modifier.padding(top = 12.dp)),
        )
      }
      is PatientEventUiModel.TelemedConversation -> conversationEventItem(
        item = item,
        onClick = remember(state) { state::onConversationClick },
        modifier = a_2.a(scope, modifier),
      )
      else -> Unit
    }
  }
}
