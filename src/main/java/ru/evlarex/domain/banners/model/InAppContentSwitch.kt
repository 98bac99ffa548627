/*
 * Parcelable title and description pair; @Parcelize generates writeToParcel and CREATOR.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppContentSwitch(
  val title: String,
  val description: String,
) : Parcelable
