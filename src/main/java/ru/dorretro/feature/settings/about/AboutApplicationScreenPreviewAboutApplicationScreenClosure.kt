/*
 * Renders AboutApplicationScreen for a preview with fixed build values, empty callbacks and
 * isLoggedInAndNotBanned set to false, so the rate-app option stays hidden.
 */
package ru.dorretro.feature.settings.about

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.SharedBuildConfig

internal class AboutApplicationScreenPreviewAboutApplicationScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AboutApplicationScreen(
            config = SharedBuildConfig("X.Y.Z", "X.Y.Z-0001", "", "v1", 1),
            isLoggedInAndNotBanned = false,
            onBackClick = {},
            onRateAppClick = {},
            onRulesClick = {},
        )
    }
}
