/*
 * Parcelable holder of a section name with an optional subsection and an optional sub-subsection.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class NavigatorSectionsInfo(
  val section: String,
  val subsection: String?,
  val subSubsection: String?
): Parcelable
