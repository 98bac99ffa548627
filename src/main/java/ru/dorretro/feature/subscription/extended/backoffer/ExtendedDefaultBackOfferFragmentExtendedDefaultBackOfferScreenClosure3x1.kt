/*
 * Callback that calls viewModel.loadData each time it is invoked, returning nothing.
 */
package ru.dorretro.feature.subscription.extended.backoffer

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure3x1(
    private val viewModel: ExtendedDefaultBackOfferViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadData()
    }
}
