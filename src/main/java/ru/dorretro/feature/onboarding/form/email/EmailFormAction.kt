package ru.dorretro.feature.onboarding.form.email

/**
 * Merged no-op callbacks of the previews (form onboarding explanatory screen, indexes 3..8;
 * settings screen, indexes 21..29): every index does nothing, as a preview's buttons do.
 */
class EmailFormAction(private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            else -> Unit
        }
    }
}
