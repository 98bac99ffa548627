/*
 * Renders ChangeTariffSheet with a null state and openPayment set to true, so only the handle and
 * the preload placeholder appear.
 */
package ru.dorretro.feature.subscription.change

import androidx.compose.runtime.Composable

private class ChangeTariffScreenPreviewChangeTariffClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ChangeTariffSheet(
            state = null,
            openPayment = true,
            onDismiss = {},
            onEvent = {},
        )
    }
}
