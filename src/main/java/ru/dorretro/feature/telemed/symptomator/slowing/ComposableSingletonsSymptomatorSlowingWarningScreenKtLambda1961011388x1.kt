package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

// Shows the "do not promote extended subscription" preview in the light app theme.
internal class ComposableSingletonsSymptomatorSlowingWarningScreenKtLambda1961011388x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Light theme only; the dark variant needs its own preview with true as the first
        // argument.
        NpTheme(false, doNotPromoteSubscriptionPreview)
    }
}
