/*
 * One patient entry with icon, name, optional birthday, diaries and an InAppClickAction,
 * parcelable and marked stable for Compose.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.InAppClickAction

@Immutable
@Parcelize
public data class InAppCustomPatientUiModel(
  val iconUrl:String,
  val name: String,
  val birthday: LocalDate?,
  val diaries: List<InAppCustomPatientDiaryUiModel>,
  val action: InAppClickAction,
): Parcelable
