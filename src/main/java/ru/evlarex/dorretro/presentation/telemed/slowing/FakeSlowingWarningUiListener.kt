/*
 * Implements the five listener callbacks with empty bodies, so previews can render the screen
 * while taps do nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.slowing

internal class FakeSlowingWarningUiListener : SlowingWarningUiListener {

    override fun onContinue() {
        // no-op
    }

    override fun onClose() {
        // no-op
    }

    override fun onLanding() {
        // no-op
    }

    override fun onBack() {
        // no-op
    }

    override fun onProceed() {
        // no-op
    }
}
