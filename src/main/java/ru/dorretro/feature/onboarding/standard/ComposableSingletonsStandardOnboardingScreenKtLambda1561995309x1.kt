/*
 * Composable body that remembers one OnboardingLambda(28) declaration and hands it, with the
 * shared notificationsContent lambda, to KoinApplicationKt.a unless the composer may skip.
 */
package ru.dorretro.feature.onboarding.standard

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import org.koin.compose.KoinApplicationKt
import ru.dorretro.feature.onboarding.data.OnboardingLambda

internal class ComposableSingletonsStandardOnboardingScreenKtLambda1561995309x1 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            // application declaration is created once and remembered
            composer.startReplaceGroup(1849434622)
            var remembered = composer.rememberedValue()
            // Composer.Empty is returned only while this slot holds nothing, so
            // OnboardingLambda(28) is built on first composition and the same instance is read
            // back afterwards.
            if (remembered === Composer.Empty) {
                remembered = OnboardingLambda(28)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val appDeclaration = remembered as (Any?) -> Unit
            // The replace group must close before the Koin call so the remembered slot stays in
            // its own group.
            composer.endReplaceGroup()
            KoinApplicationKt.a(appDeclaration, ComposableSingletonsStandardOnboardingScreen.notificationsContent, composer, 54)
        }
    }
}
