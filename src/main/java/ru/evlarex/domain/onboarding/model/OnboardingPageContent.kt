/*
 * Parcelable page content holding texts, an image, a button with optional text beneath it, tags
 * and questions.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Questions are typed as a concrete ArrayList, so this list can be changed after construction,
 * unlike tags.
 */
@Parcelize
data class OnboardingPageContent(
  val label: String,
  val title: String,
  val description: String,
  val imageUrl: String,
  val buttonText: String,
  val underButtonText: String?,
  val questions: ArrayList<OnboardingPageQuestion>,
  val tags: List<String>,
) : Parcelable
