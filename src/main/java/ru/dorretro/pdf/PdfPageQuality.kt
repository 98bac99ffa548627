package ru.dorretro.pdf

import androidx.compose.runtime.Immutable

/**
 * Width in pixels that each page is rendered at; the height follows the page's aspect ratio.
 */
@Immutable
public data class PdfPageQuality(val value: Int)
