/*
 * Scrolls the fragment's list back to the top whenever the adapter's load state reaches a finished
 * refresh.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import ru.evlarex.dorretro.presentation.patients.disease.CaseLambda

internal class PromotionListFragmentObserveViewModelsClosure1x2(
    private val fragment: PromotionListFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // React only to load states whose first state is no longer loading
        fragment.adapter.loadStateFlow
            .distinctUntilChangedBy(CaseLambda(8))
            .filter { it.refresh is LoadState.NotLoading }
            .collect {
                // Runs once for each distinct emission that passes the filter, so repeated states
                // with the same key do not scroll again.
                fragment.binding.recyclerView.scrollToPosition(0)
            }
    }
}
