/*
 * Parcelable, immutable UI holder for three per-status counts: moderated, published and declined.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
data class UserResponseInfoUiModel(
  val moderatedCount: Int,
  val publishedCount: Int,
  val declinedCount: Int,
) : Parcelable
