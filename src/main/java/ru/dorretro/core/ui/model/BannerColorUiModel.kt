/*
 * Holds two optional packed ARGB colour ints for a banner. The hash combines them with factor 31
 * and counts a null as 0.
 */
package ru.dorretro.core.ui.model

import androidx.annotation.ColorInt
import androidx.compose.runtime.Stable

@Stable
data class BannerColorUiModel(
    @ColorInt val base: Int?,
    @ColorInt val secondary: Int?
) {

    override fun hashCode(): Int {
        var result = base?.hashCode() ?: 0
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }
}
