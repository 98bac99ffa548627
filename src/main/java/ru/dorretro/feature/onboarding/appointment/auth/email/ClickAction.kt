package ru.dorretro.feature.onboarding.appointment.auth.email

/**
 * Merged no-op callbacks of the onboarding previews (indexes 4..9, 12, 13, 17, 18, 22..24): every
 * index does nothing, with or without an argument, as a preview's buttons do.
 */
class ClickAction(private val index: Int) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (index) {
            else -> Unit
        }
    }

    override fun invoke(value: Any?) {
        invoke()
    }
}
