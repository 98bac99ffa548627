/*
 * Name and icon URL of one patient diary, parcelable and marked stable for Compose.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Immutable
@Parcelize
public data class InAppCustomPatientDiaryUiModel(
  val name: String,
  val iconUrl:String,
): Parcelable
