package ru.evlarex.dorretro.presentation.patients.medcard.detail

// Shared no-op callback; every variant ignores its arguments.
class UnusedArgumentHandler(val variant: Int) : (Int, String, Boolean) -> Unit {

    /**
     * The arguments are never read, and both branches do nothing whatever the variant.
     */
    override fun invoke(index: Int, text: String, checked: Boolean) {
        when (variant) {
            0 -> Unit
            else -> Unit
        }
    }
}
