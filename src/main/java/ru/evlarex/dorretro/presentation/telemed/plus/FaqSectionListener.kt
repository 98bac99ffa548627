package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so Compose can treat the listener as a stable parameter.
 */
@Immutable
interface FaqSectionListener {
    fun onFaqItemClick()

    fun onFeedbackClick()

    /** The FAQ section's title came into view. */
    fun onFaqSectionShown()
}
