package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.compose.component.NpTopAppBarDefaultsExtKt

/**
 * Top-bar navigation content shown while the form is in editing mode; outside editing it emits
 * nothing.
 */
internal class FormOnboardingScaffoldTopBarContent(
    val state: FormOnboardingState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Skips recomposition only when the caller marks parameters unchanged (low bits equal 2)
        // and the composer allows skipping.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (state.isEditing) {
                composer.startReplaceGroup(1849434622)
                // The back lambda is cached in the composition so the same instance is reused on
                // each recomposition instead of being rebuilt.
                var onBack = composer.rememberedValue()
                if (onBack == Composer.Empty) {
                    onBack = FormOnboardingScreenLambda(1)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                NpTopAppBarDefaultsExtKt.BackButton(54, 2, composer, null, onBack as () -> Unit)
            }
        }
    }
}
