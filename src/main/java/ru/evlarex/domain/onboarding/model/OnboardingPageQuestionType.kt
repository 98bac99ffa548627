/*
 * Input kinds a question can take, from free text through tags to checkboxes.
 */
package ru.evlarex.domain.onboarding.model

enum class OnboardingPageQuestionType {
  STRING, SELECT, DATE, RADIO, PLACEMENT, SINGLE_TAG, EMAIL, MULTIPLE_TAG, CHECKBOX, NUMBER
}
