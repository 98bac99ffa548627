package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import ru.dorretro.core.compose.NpTopAppBarKt

/**
 * Screen-level top bar; the navigation slot is a restartable lambda holding the state and back
 * callback.
 */
internal class FormOnboardingScreenFormOnboardingScreenClosure2(
    val state: FormOnboardingState,
    val onBackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            NpTopAppBarKt.NpTopAppBar(
                `ComposableSingletons$FormOnboardingScreenKt`.a,
                null,
                ComposableLambdaKt.c(
                    1229529241,
                    true,
                    FormOnboardingScreenTopBarContent(
                        state = state,
                        onBackClick = onBackClick,
                    ),
                    composer
                ),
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
