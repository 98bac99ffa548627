/*
 * Defines the three med card tabs as parcelable singletons, each with a string-resource title and
 * a fixed string key.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import kotlinx.parcelize.Parcelize

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

@Immutable
sealed class MedCardTab(
  val title: UiText.StringResource,
  val key: String,
) : Parcelable {
  /**
   * As data objects, each tab equals only itself, which the tab strip's Diaries check needs.
   */
  @Parcelize data object Events : MedCardTab(UiText.StringResource(R.string.med_card_tab_events), "events")
  @Parcelize data object PatientDetail : MedCardTab(UiText.StringResource(R.string.med_card_tab_patient), "about_patient")
  @Parcelize data object Diaries : MedCardTab(UiText.StringResource(R.string.diaries_title), "diary")
}
