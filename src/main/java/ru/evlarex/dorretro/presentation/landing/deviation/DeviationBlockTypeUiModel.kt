/*
 * Lists the block kinds the deviation landing can show, one per domain type.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.runtime.Immutable

@Immutable
enum class DeviationBlockTypeUiModel {
    HT_DEVIATION_HEADER, SUB_PROMO, ABOUT_DOCTORS, ABOUT_SUBSCRIPTION, REVIEWS, NUMBERS_LIST
}
