/*
 * Read-only contract the limits section draws from: the current limits, a loading flag, and the
 * callbacks inherited from SubscriptionLimitsUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.limits

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.plus.SubscriptionLimitsUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel

@Stable
internal interface SubscriptionLimitsState : SubscriptionLimitsUiListener {
    val limits: SubscriptionLimitsUiModel?
    val isLoading: Boolean
}
