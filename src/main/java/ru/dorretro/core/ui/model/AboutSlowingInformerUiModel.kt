/*
 * Immutable UI model holding a title and subtitle. Its hand-written equals, hashCode and toString
 * use only these two fields, title first.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class AboutSlowingInformerUiModel(
    val title: String,
    val subtitle: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AboutSlowingInformerUiModel) return false

        if (title != other.title) return false

        return subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Example: title hash 3 and subtitle hash 5 give 31 × 3 + 5 = 98. Int overflow wraps
        // silently.
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "AboutSlowingInformerUiModel(title=$title, subtitle=$subtitle)"
    }
}
