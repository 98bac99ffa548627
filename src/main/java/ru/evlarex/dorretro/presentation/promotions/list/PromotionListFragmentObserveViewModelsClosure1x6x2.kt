/*
 * A no-argument callback that calls retry on the given adapter each time it is invoked.
 */
package ru.evlarex.dorretro.presentation.promotions.list

internal class PromotionListFragmentObserveViewModelsClosure1x6x2(
    private val adapter: PromotionsAdapter
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        adapter.retry()
    }
}
