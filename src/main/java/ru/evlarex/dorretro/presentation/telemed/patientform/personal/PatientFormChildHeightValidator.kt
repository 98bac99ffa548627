/*
 * Checks child height as digits only. isValid allows an empty value or up to three digits, but
 * validate needs two or three, so "5" fails.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import android.text.TextUtils

import androidx.compose.runtime.Immutable

@Immutable
class PatientFormChildHeightValidator : TextFieldValidator {

  override fun validate(value: String): Boolean {
    val valueLength = value.length
    return valueLength in 2..3 && TextUtils.isDigitsOnly(value)
  }

  override fun isValid(value: String): Boolean {
    return value.length <= 3 && TextUtils.isDigitsOnly(value)
  }

  companion object
}
