/*
 * A parcelable home page type: a numeric id plus its analytics name.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageType(
  val id: Int,
  val analyticsName: String,
) : Parcelable
