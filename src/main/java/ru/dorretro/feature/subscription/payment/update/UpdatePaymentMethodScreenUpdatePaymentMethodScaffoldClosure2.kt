/*
 * Message slot of the scaffold. On each composition it reads state.errorMessage and hands it to
 * SlideMessageHost.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.SlideMessageHost

internal class UpdatePaymentMethodScreenUpdatePaymentMethodScaffoldClosure2(
    val state: UpdatePaymentMethodStateImpl
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SlideMessageHost(state.errorMessage)
    }
}
