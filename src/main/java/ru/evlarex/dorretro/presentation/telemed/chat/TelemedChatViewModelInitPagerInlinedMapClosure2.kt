/*
 * Chains onto the converted event flow: collecting it collects the upstream with a collector that
 * builds ChatEvent pages, and the view model is passed along for the first mapping stage.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.ChatEvent

internal class TelemedChatViewModelInitPagerInlinedMapClosure2(
  private val upstream: TelemedChatViewModelInitPagerInlinedMapClosure,
  private val viewModel: TelemedChatViewModel,
) : Flow<PagingData<ChatEvent>> {
  override suspend fun collect(collector: FlowCollector<PagingData<ChatEvent>>) {
    upstream.collect(TelemedChatViewModelInitPagerInlinedMap2Collector(collector,
        viewModel))
  }
}
