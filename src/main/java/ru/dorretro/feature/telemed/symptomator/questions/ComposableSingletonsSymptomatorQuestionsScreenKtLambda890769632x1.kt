/*
 * Renders the shared themePreview lambda inside AppTheme with false as the first argument, reading
 * it from the singleton field so each call reuses the same lambda instance instead of allocating a
 * new one.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.theme.AppTheme

internal class ComposableSingletonsSymptomatorQuestionsScreenKtLambda890769632x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the group when the inputs are unchanged
        if ((i and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppTheme(
                false, `ComposableSingletons$SymptomatorQuestionsScreenKt`.themePreview, composer, 48
            )
        }
    }
}
