package ru.evlarex.dorretro.presentation.promotions.list

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.r
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda

internal class PromotionListFragmentObserveViewModelsClosure1x2(
    private val fragment: PromotionListFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // React only to load states whose first state is no longer loading
        fragment.adapter.loadStateFlow
            .r(CaseLambda(8))
            .filter { it.a is LoadState.NotLoading }
            .collect {
                // Each time the mapped state reports NotLoading, the list is called with 0.
                fragment.binding.rvList.n0(0)
            }
    }
}
