/*
 * The two display kinds a child page's content can take.
 */
package ru.evlarex.domain.onboarding.model

enum class OnboardingChildPageContentType {
  MANUAL, IMAGES
}
