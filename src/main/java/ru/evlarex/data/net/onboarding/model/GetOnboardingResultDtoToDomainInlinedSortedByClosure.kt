package ru.evlarex.data.net.onboarding.model

import ru.evlarex.domain.onboarding.model.OnboardingStep

// Orders custom onboarding steps by their id.
class GetOnboardingResultDtoToDomainInlinedSortedByClosure<T> : Comparator<OnboardingStep.Custom> {

  /**
   * compareValues orders a null id before any non-null id; equal ids compare as 0.
   */
  override fun compare(o: OnboardingStep.Custom, o1: OnboardingStep.Custom): Int {
    return compareValues(o.id, o1.id)
  }
}
