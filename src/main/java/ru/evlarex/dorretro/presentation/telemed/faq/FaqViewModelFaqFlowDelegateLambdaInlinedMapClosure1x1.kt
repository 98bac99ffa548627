/*
 * Converts each PagingData<Faq> from upstream into PagingData<FaqUiModel> by applying toFaqUiModel
 * to every item.
 */
package ru.evlarex.dorretro.presentation.telemed.faq

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.evlarex.domain.telemed.model.Faq
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.toFaqUiModel

class FaqViewModelFaqFlowDelegateLambdaInlinedMapClosure1x1(
    val upstream: Flow<PagingData<Faq>>,
) : Flow<PagingData<FaqUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<FaqUiModel>>) {
        // Each upstream emission yields exactly one mapped emission, and the order is kept.
        upstream.collect { pagingData ->
            collector.emit(pagingData.map { faq -> faq.toFaqUiModel() })
        }
    }
}
