/*
 * Zero-argument callback that forwards straight to the view model's onDismiss.
 */
package ru.dorretro.feature.inapp.custom

internal class InAppCustomFullScreenInAppCustomFullScreenClosure2x1(
    private val viewModel: InAppCustomViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onDismiss()
    }
}
