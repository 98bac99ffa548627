package ru.dorretro.feature.onboarding.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

/**
 * Label for the next button; it shows the page's button text in the default text style.
 */
internal class FormOnboardingScaffoldNextLabel(
    val page: OnboardingPageUiModel,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, flags: Int) {
        // Mask 0x11 covers the scope and force bits; a result of 16 means nothing changed and
        // skipping is permitted.
        if ((flags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.b(
                page.content.buttonText,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}
