package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

// Shows the banned user preview in the light app theme.
internal class ComposableSingletonsSymptomatorSlowingWarningScreenKtLambda892947620x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Renders the banned user preview with the theme flag set to false, meaning light.
        NpTheme(false, bannedUserPreview)
    }
}
