/*
 * Parcelable answer option pairing a displayed title with its value.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingPageQuestionItem(
  val title: String,
  val value: String,
) : Parcelable
