/*
 * Parcelable question with a name, an input type, a title, answer options and a required flag.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingPageQuestion(
  val name: String,
  val type: OnboardingPageQuestionType,
  val title: String,
  val items: List<OnboardingPageQuestionItem>,
  val required: Boolean,
) : Parcelable
