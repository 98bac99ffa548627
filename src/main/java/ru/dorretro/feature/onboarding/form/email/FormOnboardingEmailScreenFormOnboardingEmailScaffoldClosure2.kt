/*
 * Root of the email form screen. It makes the whole form scrollable, keeps it above the keyboard
 * and places the image slot and FormOnboardingEmailScaffoldBody inside
 * FullScreenBottomPinnedLayout, passing every constructor value on unchanged.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel

/**
 * Корень формы email: [FullScreenBottomPinnedLayout] и скролл.
 */
internal class FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2(
    private val content: OnboardingPageContentUiModel,
    private val fieldState: FormOnboardingEmailFieldState,
    private val onPrimaryClick: () -> Unit,
    private val primaryEnabled: Boolean,
    private val onSecondaryClick: () -> Unit,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // Remembered, so the scroll position survives recomposition.
        val screenScrollState = rememberScrollState()
        // Modifier order matters. imePadding sits outside the scroll, so the viewport shrinks
        // while the keyboard is open. Padding applied after verticalScroll becomes part of the
        // scrolled content.
        FullScreenBottomPinnedLayout(
            modifier = Modifier
                .imePadding()
                .verticalScroll(screenScrollState)
                .padding(contentPadding),
            image = FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2x1(content),
            content = FormOnboardingEmailScaffoldBody(
                content = content,
                fieldState = fieldState,
                onPrimaryClick = onPrimaryClick,
                primaryEnabled = primaryEnabled,
                onSecondaryClick = onSecondaryClick,
            ),
        )
    }
}
