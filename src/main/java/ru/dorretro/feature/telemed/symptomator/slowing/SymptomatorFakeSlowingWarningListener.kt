/*
 * Implements every UI callback as a no-op, so previews can build a SlowingWarningStateImpl without
 * reacting to clicks.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

// No-op listener used by the previews.
internal class SymptomatorFakeSlowingWarningListener : SymptomatorSlowingWarningUiListener {
    override fun onCancel() {
    }

    override fun onPrimaryAction() {
    }

    override fun onLanding() {
    }

    override fun onClose() {
    }

    override fun onSecondaryAction() {
    }
}
