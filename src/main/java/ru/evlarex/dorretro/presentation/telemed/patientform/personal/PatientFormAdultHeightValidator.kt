/*
 * Checks adult height input as digits only. isValid accepts up to three digits while typing, empty
 * included, and validate needs one to three digits.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import android.text.TextUtils

import androidx.compose.runtime.Immutable

@Immutable
class PatientFormAdultHeightValidator : TextFieldValidator {

  override fun validate(value: String): Boolean {
    val valueLength = value.length
    return valueLength in 1..3 && TextUtils.isDigitsOnly(value)
  }

  override fun isValid(value: String): Boolean {
    return value.length <= 3 && TextUtils.isDigitsOnly(value)
  }

  companion object
}
