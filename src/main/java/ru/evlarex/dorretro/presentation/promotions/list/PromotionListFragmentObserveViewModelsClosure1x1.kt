package ru.evlarex.dorretro.presentation.promotions.list

import androidx.paging.PagingData

internal class PromotionListFragmentObserveViewModelsClosure1x1(
    private val adapter: PromotionsAdapter,
) : suspend (PagingData<Any>) -> Unit {

    override suspend fun invoke(pagingData: PagingData<Any>) {
        // Each emitted PagingData replaces the adapter's current paging stream with this
        // generation.
        adapter.submitData(pagingData)
    }
}
