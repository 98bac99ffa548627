/*
 * Draws the payment method selection slide message host with colours read from a shared mutable
 * state, so changing that state recomposes the host in the other colour set.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.SlideMessageHost
import ru.dorretro.core.compose.SlideMessageHostState

internal class PaymentMethodSelectionScreenPaymentMethodSelectionScaffoldClosure2(
    private val slideMessageHostState: SlideMessageHostState,
    private val colorsState: MutableState<PaymentMethodSelectionSlideMessageColors>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SlideMessageHost(
            state = slideMessageHostState,
            colors = when (colorsState.value) {
                // With no else branch, these two values must cover the whole type, so a new value
                // needs a mapping here.
                PaymentMethodSelectionSlideMessageColors.Green -> SlideMessageDefaults.defaultColors
                PaymentMethodSelectionSlideMessageColors.TriggerRed -> SlideMessageDefaults.alternateColors
            }
        )
    }
}
