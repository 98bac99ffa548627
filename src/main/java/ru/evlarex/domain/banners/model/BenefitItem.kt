/*
 * Parcelable benefit entry holding a title and an icon URL string.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitItem(
  val title: String,
  val iconUrl: String
) : Parcelable
