/*
 * Builds the paged event stream for one chat id. A Pager reads events from the DAO's paging
 * source, backed by a remote mediator created for that chat. Its flow passes through two map
 * closures and is cached, then emitted downstream.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.telemed.model.ChatEvent

@OptIn(ExperimentalPagingApi::class)
internal class TelemedChatViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: TelemedChatViewModel,
) : suspend (FlowCollector<PagingData<ChatEvent>>, String) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<ChatEvent>>,
        chatId: String,
    ) {
        with(viewModel) {
            // Pages hold 30 events and the first load asks for 90, so it covers three pages, with
            // prefetch starting 60 items from the edge.
            val pager =
                Pager(
                    PagingConfig(pageSize = 30, prefetchDistance = 60, initialLoadSize = 90),
                    remoteMediator = conversationEventsMediatorFactory.createMediator(chatId),
                    pagingSourceFactory = { conversationsDao.pagedEventData(chatId) },
                )
            // cachedIn keeps the loaded pages in the scope of the current chat id, which ends with
            // this collection, so an old pager does not keep running.
            coroutineScope {
                val flow =
                    TelemedChatViewModelInitPagerInlinedMapClosure2(
                        TelemedChatViewModelInitPagerInlinedMapClosure(pager.flow),
                        viewModel,
                    ).cachedIn(this)

                // emitAll suspends until the cached flow ends or collection is cancelled, so the
                // scope lives only as long as this chat id's collection.
                collector.emitAll(flow)
            }
        }
    }
}
