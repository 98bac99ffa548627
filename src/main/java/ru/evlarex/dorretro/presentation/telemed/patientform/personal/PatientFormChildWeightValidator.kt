/*
 * Child weight check: isValid allows empty or partial input like "12." while typing, and validate
 * requires a finished number such as "7", "12,5" or "3.25".
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.Immutable

@Immutable
class PatientFormChildWeightValidator : TextFieldValidator {

  /**
   * Either a dot or a comma separates the decimals.
   */
  private val validPattern: Regex = Regex("""(^[0-9]{1,2}[.,][0-9]{0,2}$)|(^[0-9]{1,2}$)""")

  private val typingPattern: Regex = Regex("""^([0-9]{1,2}[.,][0-9]{1,2})$|^([0-9]{1,2})$""")

  override fun validate(value: String): Boolean {
    return value.length in 1..Int.MAX_VALUE && value.matches(typingPattern)
  }

  override fun isValid(value: String): Boolean {
    return value.isEmpty() || value.matches(validPattern)
  }

  companion object
}
