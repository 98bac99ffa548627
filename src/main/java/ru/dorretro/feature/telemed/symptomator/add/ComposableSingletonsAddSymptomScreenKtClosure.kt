/*
 * Renders the preview content on a Surface with the theme's surface colour. The content comes from
 * ComposableSingletonsAddSymptomScreen.previewLambda.
 */
package ru.dorretro.feature.telemed.symptomator.add

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsAddSymptomScreenKtClosure : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        Surface(
            color = NpTheme.colors.surface,
            content = ComposableSingletonsAddSymptomScreen.previewLambda
        )
    }
}
