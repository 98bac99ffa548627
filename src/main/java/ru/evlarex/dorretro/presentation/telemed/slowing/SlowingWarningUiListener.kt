/*
 * The five screen actions, implemented by the view model and passed through by the state.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

public interface SlowingWarningUiListener {
    public fun onBack()

    public fun onContinue()

    public fun onLanding()

    public fun onClose()

    public fun onProceed()
}
