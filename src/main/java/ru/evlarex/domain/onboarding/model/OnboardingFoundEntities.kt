/*
 * Pairs a count with a flag for showing geo; unlike its neighbours, it is not Parcelable.
 */
package ru.evlarex.domain.onboarding.model

data class OnboardingFoundEntities(
  val count: Int,
  val needShowGeo: Boolean,
)
