/*
 * Phone bottom sheet variants: Request with no data, or Actualize carrying the current phone.
 */
package ru.evlarex.domain.home

sealed interface MobilePhoneBottomSheetData {
  data object Request : MobilePhoneBottomSheetData
  data class Actualize(val currentPhone: String) : MobilePhoneBottomSheetData
}
