/*
 * Builds the paged chat-event stream for one query from a pager with a query-specific remote
 * mediator and paging source. The pager's flow passes through two wrappers bound to the view model
 * and is cached before all of it is emitted. emitAll suspends until that flow ends or collection
 * is cancelled, so the cache lives only as long as this call.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.evlarex.domain.feedback.model.FeedbackChatEvent

@OptIn(ExperimentalPagingApi::class)
internal class FeedbackChatViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: FeedbackChatViewModel,
) : suspend (FlowCollector<PagingData<FeedbackChatEvent>>, String) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<FeedbackChatEvent>>,
        query: String,
    ) {
        // Each query gets a new pager and remote mediator, and the result is cached in
        // the scope of the current query so collectors share pages instead of reloading them.
        coroutineScope { collector.emitAll(
            FeedbackChatViewModelInitPagerInlinedMapClosure2(
                FeedbackChatViewModelInitPagerInlinedMapClosure(
                    Pager(
                        PagingConfig(
                            pageSize = 30,
                            prefetchDistance = 60,
                            enablePlaceholders = false,
                            initialLoadSize = 90,
                        ),
                        remoteMediator = viewModel.remoteMediatorFactory.create(query),
                        pagingSourceFactory = InitPagerMap(1, viewModel, query),
                    )
                        .flow,
                ),
                viewModel,
            )
                .cachedIn(this),
        ) }
    }
}
