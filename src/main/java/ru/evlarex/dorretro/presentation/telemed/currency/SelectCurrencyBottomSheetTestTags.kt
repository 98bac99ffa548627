/*
 * Tag strings the currency bottom sheet puts on its sheet, list, flag, name and code, shared with
 * UI tests that look them up.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import androidx.annotation.VisibleForTesting

@VisibleForTesting
object SelectCurrencyBottomSheetTestTags {
    const val BottomSheet = "BottomSheet"
    const val ImageCurrencyFlag = "ImageCurrencyFlag"
    const val TextCurrencyCodeValue = "TextCurrencyCodeValue"
    const val TextCurrencyName = "TextCurrencyName"
    const val CurrencyItemSelectionList = "CurrencyItemSelectionList"
}
