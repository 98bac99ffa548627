/*
 * Lays out the email onboarding form inside a box. From top to bottom it shows an optional title
 * and description taken from content, then the email field bound to fieldState, then a primary
 * button pushed toward the bottom, and finally an optional secondary button.
 * FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2 creates it as the content slot of
 * FullScreenBottomPinnedLayout. The constructor supplies all data, callbacks and the primary
 * button's enabled flag, and the class keeps no state of its own.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.onboarding.form.component.StyledFormOnboardingTitle
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel

/**
 * Вёрстка формы email-онбординга (заголовок, описание, поле, кнопки).
 */
internal class FormOnboardingEmailScaffoldBody(
    private val content: OnboardingPageContentUiModel,
    private val fieldState: FormOnboardingEmailFieldState,
    private val onPrimaryClick: () -> Unit,
    private val primaryEnabled: Boolean,
    private val onSecondaryClick: () -> Unit,
) : @Composable (BoxScope) -> Unit {

    /**
     * Implements the composable (BoxScope) -> Unit function type so the object can fill a slot
     * that expects that lambda. The scope argument is not used.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
        // Children stack from the top and align to the start edge. Because the column fills the
        // box, the weighted spacer further down has space to take.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // ===== Title + Description =====
            if (!content.title.isBlank()) {
                // The title is drawn only when it has a non-whitespace character. When it is
                // skipped, its 16dp top padding goes with it, so the description starts 8dp below
                // the column top.
                StyledFormOnboardingTitle(
                    text = content.title,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            // The description is checked on its own. If both it and the title are blank, only the
            // 16dp spacer below comes before the email field.
            if (!content.description.isBlank()) {
                Text(
                    text = content.description,
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.body,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp)
                )
            }

            // Fixed gap between the text block and the field, whichever texts were shown.
            Spacer(modifier = Modifier.height(16.dp))

            // ===== Email Field =====
            FormQuestionEmailField(
                state = fieldState,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
            )

            // Используем weight для прижатия кнопки к низу
            Spacer(modifier = Modifier.weight(1f))

            // ===== Primary Button =====
            Spacer(modifier = Modifier.height(24.dp))
            // The primary button is always present, and primaryEnabled decides whether it
            // responds. Its label comes from a closure built from content. The 24dp spacer above
            // keeps a minimum gap even when the weighted spacer gets no height.
            NpButton(
                clickStrategy = ClickStrategy.Single(),
                onClick = onPrimaryClick,
                enabled = primaryEnabled,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                content = FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2x2x1x1(content),
            )

            // ===== Secondary Button =====
            if (!content.underButtonText.isNullOrBlank()) {
                // The secondary button and its 8dp gap appear only when underButtonText is
                // non-null and not blank. Without it, the primary button ends 16dp above the
                // column bottom.
                Spacer(modifier = Modifier.height(8.dp))
                // Only the colors come from disabledButtonColors, and no enabled argument is
                // passed. Its label is built from content, like the primary one.
                NpButton(
                    clickStrategy = ClickStrategy.Single(),
                    onClick = onSecondaryClick,
                    colors = NpButtonDefaults.disabledButtonColors(),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    content = FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2x2x1x2(content),
                )
            }

            // Keeps a 16dp margin below whichever button comes last.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
