package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

// Shows the "promote extended subscription" preview in the light app theme.
internal class ComposableSingletonsSymptomatorSlowingWarningScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The false argument selects the light theme; pass true to check the dark palette.
        NpTheme(false, promoteSubscriptionPreview)
    }
}
