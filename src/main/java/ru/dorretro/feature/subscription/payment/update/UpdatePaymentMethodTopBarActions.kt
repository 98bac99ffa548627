/*
 * Navigation icon slot of the top bar. It draws a TopAppBarBackButton whose click calls the
 * onBackClick given to the constructor.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

internal class UpdatePaymentMethodTopBarActions(
    val onBackClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        TopAppBarBackButton(onClick = onBackClick)
    }
}
