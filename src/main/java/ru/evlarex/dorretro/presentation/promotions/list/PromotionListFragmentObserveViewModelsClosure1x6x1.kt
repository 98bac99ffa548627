/*
 * When invoked, hands the call to the adapter's retry, so failed page loads are tried again.
 */
package ru.evlarex.dorretro.presentation.promotions.list

internal class PromotionListFragmentObserveViewModelsClosure1x6x1(
    private val adapter: PromotionsAdapter
) : kotlin.jvm.functions.Function0<Unit> {

    override fun invoke() {
        adapter.retry()
    }
}
