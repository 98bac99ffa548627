/*
 * Renders GeoFilterButton with the fragment view model's current filter count and uses the
 * fragment's openFilters as its click action.
 */
package ru.evlarex.dorretro.presentation.promotions.list

import androidx.compose.runtime.Composable

internal class PromotionListFragmentInitViewsClosure1x3x1x1(
    private val fragment: PromotionListFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        GeoFilterButton(fragment.viewModel.filterCount.intValue, fragment::openFilters)
    }
}
