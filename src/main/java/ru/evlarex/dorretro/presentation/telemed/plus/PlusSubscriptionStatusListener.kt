/*
 * Callback for taps on the extended subscription status element.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

@Immutable
interface PlusSubscriptionStatusListener {
    fun onExtendedSubscriptionStatusClick()
}
