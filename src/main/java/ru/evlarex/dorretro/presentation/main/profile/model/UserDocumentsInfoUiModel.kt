/*
 * Wraps a single document total so it can travel inside UserComputedInfoUiModel.
 */
package ru.evlarex.dorretro.presentation.main.profile.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
internal data class UserDocumentsInfoUiModel(
  val total: Int,
) : Parcelable
