/*
 * Invoking this class composes the greeting scaffold with a fixed HELLO page and empty click
 * handlers, so the layout can be drawn without any view model.
 */
package ru.dorretro.feature.onboarding.form.greeting

import androidx.compose.runtime.Composable
import ru.evlarex.domain.onboarding.model.OnboardingPageType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel

internal class ComposableSingletonsFormOnboardingGreetingScreenKtClosure2 {
  @Composable
  operator fun invoke() {
    // Both click lambdas do nothing, so tapping either button has no effect here.
    FormOnboardingGreetingScaffold(
      page =
        OnboardingPageUiModel(
          OnboardingPageType.HELLO,
          OnboardingPageContentUiModel(
            "",
            "Безлимитный онлайн-чат с врачами 24/7",
            "",
            "",
            "Начать знакомство",
            null,
            emptyList(),
            emptyList(),
          ),
          null,
          emptyList(),
          null,
        ),
      onStartOnboardingClick = {},
      onLoginClick = {},
    )
  }
}
