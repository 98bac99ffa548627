/*
 * Composable that draws the email scaffold with canned data. It takes the fake email page, builds
 * a field state for its email question, and passes no-op callbacks to the scaffold.
 */
package ru.dorretro.feature.onboarding.form.email

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.onboarding.model.OnboardingPageQuestionType
import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.feature.onboarding.data.FakeOnboardingDataProvider

internal class ComposableSingletonsFormOnboardingEmailScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val emailPage = FakeOnboardingDataProvider.emailPage()
        // first throws if the fake page has no EMAIL question, so that page must contain one.
        val email = emailPage.content.questions
            .first { it.type == OnboardingPageQuestionType.EMAIL }
        // The remote email check always succeeds, so validation here depends only on the local
        // not-empty rule.
        val checkEmail = remember<suspend (String) -> Result<Unit>> { { Result.success(Unit) } }
        val fieldState = FormOnboardingEmailFieldState(
            validator = mapOf(NotEmptyValidator() to ""),
            question = email,
            checkEmail = checkEmail,
            initialValue = "",
        )
        // Remembered empty lambdas keep the same identity across recompositions.
        val onBackClick = remember { {} }
        val onContinueClick = remember { {} }
        val onClickModerationRequired = remember { {} }
        FormOnboardingEmailScaffold(
            emailPage.content,
            fieldState,
            true,
            true,
            onBackClick,
            onContinueClick,
            onClickModerationRequired,
        )
    }
}
