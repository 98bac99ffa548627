package ru.dorretro.feature.onboarding.form

import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.compose.component.NpTopAppBarDefaultsExtKt

/**
 * Back button shown only while editing; the click is forwarded to the caller's onBackClick.
 */
internal class FormOnboardingScreenTopBarContent(
    val state: FormOnboardingState,
    val onBackClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (state.isEditing) {
                NpTopAppBarDefaultsExtKt.BackButton(6, 2, composer, null, onBackClick)
            }
        }
    }

}
