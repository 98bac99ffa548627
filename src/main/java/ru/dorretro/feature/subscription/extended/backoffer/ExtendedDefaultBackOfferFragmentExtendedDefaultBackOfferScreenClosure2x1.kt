/*
 * Callback that forwards each call to viewModel.onBackClick, with no arguments and no result.
 */
package ru.dorretro.feature.subscription.extended.backoffer

internal class ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure2x1(
    private val viewModel: ExtendedDefaultBackOfferViewModel
) : Function0<Unit> {

    override fun invoke() {
        viewModel.onBackClick()
    }
}
