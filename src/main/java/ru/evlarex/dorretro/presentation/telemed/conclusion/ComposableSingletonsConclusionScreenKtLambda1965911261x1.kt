/*
 * Calls NpTheme with false and the shared screenPreviewLambda wrapper from
 * ComposableSingletonsConclusionScreen, unless the changed bits equal 2 and composer.j() is true.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.runtime.Composer
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsConclusionScreenKtLambda1965911261x1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            NpTheme(false, ComposableSingletonsConclusionScreen.screenPreviewLambda, composer, 48)
        }
    }
}
