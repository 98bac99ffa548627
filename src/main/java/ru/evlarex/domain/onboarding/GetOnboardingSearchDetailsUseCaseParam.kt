/*
 * Selects the entry point: Main also checks the banner, InApp does not.
 */
package ru.evlarex.domain.onboarding

sealed interface GetOnboardingSearchDetailsUseCaseParam {
  data object Main : GetOnboardingSearchDetailsUseCaseParam
  data object InApp : GetOnboardingSearchDetailsUseCaseParam
}
