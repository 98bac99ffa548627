/*
 * Draws the fragment's screen content inside NpTheme, passing false as the first argument; it
 * reads screenContent on every call and holds no reference of its own.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal object ComposableSingletonsSymptomatorQuestionsFragmentKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false, ComposableSingletonsSymptomatorQuestionsFragmentKt.screenContent)
    }
}
