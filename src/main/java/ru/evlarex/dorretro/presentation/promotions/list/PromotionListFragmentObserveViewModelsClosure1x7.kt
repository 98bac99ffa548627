/*
 * A no-argument callback that asks the fragment to share when invoked.
 */
package ru.evlarex.dorretro.presentation.promotions.list

internal class PromotionListFragmentObserveViewModelsClosure1x7(
    private val fragment: PromotionListFragment
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        fragment.share()
    }
}
