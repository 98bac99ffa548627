/*
 * Parcelable through @Parcelize so it can travel in a navigation Bundle.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.faq

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackFaqInput(
  val categoryId: Int,
  val toolbarTitle: String,
) : Parcelable
