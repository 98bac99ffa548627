/*
 * Composable body that remembers one DispatchingLambda(0) declaration and hands it, with the
 * shared defaultStepContent lambda, to KoinApplicationKt.a unless the group is skipped.
 */
package ru.dorretro.feature.onboarding.standard

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import org.koin.compose.KoinApplicationKt

internal class ComposableSingletonsStandardOnboardingScreenKtLambda872927960x1 : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
            // application declaration is created once and remembered
            composer.startReplaceGroup(1849434622)
            // rememberedValue reads the slot at the current position inside the group, so the
            // order of calls within this group must stay the same between compositions.
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = DispatchingLambda(0)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val appDeclaration = remembered as (Any?) -> Unit
            composer.endReplaceGroup()
            // Passing the singleton defaultStepContent rather than a new lambda gives the call the
            // same content instance on every recomposition.
            KoinApplicationKt.a(appDeclaration, ComposableSingletonsStandardOnboardingScreen.defaultStepContent, composer, 54)
        }
    }
}
