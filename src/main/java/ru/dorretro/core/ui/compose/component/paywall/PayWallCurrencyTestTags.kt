/*
 * String tags that tests use to find the currency row and its text, flag and chevron.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object PayWallCurrencyTestTags {
    const val BtnCurrency = "BtnCurrency"
    const val TextCurrencyCode = "TextCurrencyCode"
    const val ImageFlag = "ImageFlag"
    const val BtnChevronDown = "BtnChevronDown"
}
