package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import ru.dorretro.core.compose.NpTopAppBarKt

/**
 * Scaffold top bar whose navigation slot delegates to FormOnboardingScaffoldTopBarContent with the
 * current state.
 */
internal class FormOnboardingScreenFormOnboardingScaffoldClosure(
    val state: FormOnboardingState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The state-dependent back button is passed as a restartable composable lambda, so it
            // can recompose on its own.
            NpTopAppBarKt.NpTopAppBar(
                `ComposableSingletons$FormOnboardingScreenKt`.b,
                null,
                ComposableLambdaKt.c(103438306, true, FormOnboardingScaffoldTopBarContent(state), composer),
                null,
                null,
                null,
                composer,
                390,
                122,
            )
        }
    }
}
