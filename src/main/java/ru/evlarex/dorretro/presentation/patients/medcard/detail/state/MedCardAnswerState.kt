/*
 * Contract for one answer's Compose state: a value and free input text, required and error checks,
 * and an error event raised after validation fails.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import android.os.Parcelable

import androidx.compose.runtime.Stable

import ru.dorretro.core.ui.model.UiEvent

@Stable
sealed interface MedCardAnswerState : Parcelable {
  val id: Int?
  val value: String
  val inputText: String

  val errorEvent: UiEvent<Unit>?

  fun isRequired(): Boolean
  fun hasError(): Boolean

  fun onTextChanged(text: String)

  fun showErrorIfInvalid(): Boolean

  fun validate(): Boolean
}
