/*
 * Shows the sample diary screen on a Surface that uses the theme's background color.
 */
package ru.dorretro.feature.subscription.backoffer.diary

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsBackOfferDiaryScreenKtLambda1478379518x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The shared diaryContentLambda instance is passed in unchanged, so this always renders
        // the same sample state.
        Surface(
            color = NpTheme.colors.background,
            content = ComposableSingletonsBackOfferDiaryScreenKt.diaryContentLambda,
        )
    }
}
