package ru.dorretro.feature.onboarding.form

/**
 * Merged no-op callbacks of the form onboarding auth previews (indexes 2..15): every index does
 * nothing, with or without an argument, as a preview's buttons do.
 */
class AuthActionCallback(private val index: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (index) {
            else -> Unit
        }
    }

    override fun invoke(value: Any?) {
        invoke()
    }
}
