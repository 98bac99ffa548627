/*
 * Display data for one response card. All text is already formatted, and responseId may be null
 * because toUiModel sets it so.
 */
package ru.dorretro.core.ui.compose.component.sections.reviews

import androidx.compose.runtime.Immutable

@Immutable()
data class TelemedResponseUiModel(
    val responseId: Int?,
    val userName: String,
    val city: String,
    val consultationRating: Int,
    val iconUrl: String,
    val navigatorTitle: String,
    val responseText: String,
    val publishedAt: String
)
