/*
 * Parcelable type and value string pair, held in a child page's field list.
 */
package ru.evlarex.domain.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnboardingChildPageContentField(
  val type: String,
  val value: String,
) : Parcelable
