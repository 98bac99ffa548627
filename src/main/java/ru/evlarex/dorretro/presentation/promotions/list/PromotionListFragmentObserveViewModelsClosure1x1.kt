/*
 * Passes each emitted PagingData on to the adapter; submitData is a suspending call, so this runs
 * inside the coroutine that collects the paging flow.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.paging.PagingData
import ru.evlarex.domain.common.model.PromotionResult

internal class PromotionListFragmentObserveViewModelsClosure1x1(
    private val adapter: PromotionsAdapter,
) : suspend (PagingData<PromotionResult>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<PromotionResult>) {
        adapter.submitData(pagingData)
    }
}
