/*
 * Converts a domain text alignment to a Compose TextAlign. LEFT and RIGHT become Start and End,
 * which swap sides in right-to-left layouts.
 */
package ru.dorretro.feature.inapp.utils.extensions

import androidx.compose.ui.text.style.TextAlign

import ru.evlarex.domain.banners.model.InAppContentTextAlignment

fun InAppContentTextAlignment.toTextAlignValue(): TextAlign = when (this) {
    InAppContentTextAlignment.LEFT -> TextAlign.Start
    InAppContentTextAlignment.CENTER -> TextAlign.Center
    InAppContentTextAlignment.RIGHT -> TextAlign.End
}
