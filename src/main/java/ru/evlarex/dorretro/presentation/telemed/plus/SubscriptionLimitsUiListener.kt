/*
 * Callbacks for the subscription limits informer. Each receives the SubscriptionLimitsUiModel it
 * was shown with.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel

@Immutable
interface SubscriptionLimitsUiListener {
    /**
     * Tap on the informer's upgrade action.
     */
    fun onLimitsUpgradeClick(model: SubscriptionLimitsUiModel)

    fun onLimitsInfoClick(model: SubscriptionLimitsUiModel)

    /** The limits informer was shown for [model]. */
    fun onLimitsShown(model: SubscriptionLimitsUiModel)
}
