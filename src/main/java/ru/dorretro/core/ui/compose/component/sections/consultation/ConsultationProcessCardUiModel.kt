/*
 * Display data for one consultation step card, with value equality and a hash over all four
 * fields.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
class ConsultationProcessCardUiModel(
    val title: String,
    @param:DrawableRes val imageRes: Int,
    val step: Int,
    val description: String,
) {

    /**
     * Same-reference check is a shortcut; other must be this class or a subclass.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultationProcessCardUiModel) return false
        return imageRes == other.imageRes &&
            step == other.step &&
            title == other.title &&
            description == other.description
    }

    override fun hashCode(): Int {
        // Seeded with imageRes, then each field is folded in with multiplier 31 in the same order
        // as equals, so equal models hash equally.
        var result = imageRes
        result = 31 * result + step
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String =
        "ConsultationProcessCardUiModel(imageRes=$imageRes, step=$step, title=$title, description=$description)"
}
