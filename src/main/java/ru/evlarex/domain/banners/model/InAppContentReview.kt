/*
 * Parcelable review holding its text, author name, city, an integer rating and the alignment used
 * to lay out its text.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppContentReview(
  val text: String,
  val name: String,
  val city: String,
  val rating: Int,
  val textAlignment: InAppContentTextAlignment,
) : Parcelable
