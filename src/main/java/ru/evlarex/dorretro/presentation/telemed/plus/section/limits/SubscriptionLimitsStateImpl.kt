/*
 * Backs SubscriptionLimitsState with two snapshot states that the owning code writes internally.
 * Every SubscriptionLimitsUiListener call is delegated to the given DorretroPlusUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.limits

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.SubscriptionLimitsUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.SubscriptionLimitsUiModel

@Stable
class SubscriptionLimitsStateImpl(
    val listener: DorretroPlusUiListener,
): SubscriptionLimitsState, SubscriptionLimitsUiListener by listener {
    /**
     * Null hides the limits section entirely, and writing a new value recomposes every reader of
     * limits.
     */
    internal val limitsState = mutableStateOf<SubscriptionLimitsUiModel?>(null)
    internal val loadingState = mutableStateOf(false)

    override val limits: SubscriptionLimitsUiModel?
        get() = limitsState.value

    override val isLoading: Boolean
        get() = loadingState.value
}
