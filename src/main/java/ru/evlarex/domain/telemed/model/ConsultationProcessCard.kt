/*
 * Describes one card in the consultation process steps: a drawable, a step number, and string
 * resources for the title and description. The resource annotations let lint check that callers
 * pass the right kind of id. equals and hashCode compare the four Int fields directly.
 */
package ru.evlarex.domain.telemed.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ConsultationProcessCard(
    @DrawableRes
    val imageRes: Int,
    val step: Int,
    @StringRes
    val titleRes: Int,
    @StringRes
    val descriptionRes: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultationProcessCard) return false

        if (imageRes != other.imageRes) return false
        if (step != other.step) return false
        if (titleRes != other.titleRes) return false
        if (descriptionRes != other.descriptionRes) return false

        return true
    }

    /**
     * The Int fields are added as they are, since an Int's hash is its own value; for example,
     * imageRes 1 and step 2 give 31*1+2 = 33 after the first step.
     */
    override fun hashCode(): Int {
        var result = imageRes
        result = 31 * result + step
        result = 31 * result + titleRes
        result = 31 * result + descriptionRes
        return result
    }

    override fun toString(): String {
        return "ConsultationProcessCard(imageRes=$imageRes, step=$step, titleRes=$titleRes, descriptionRes=$descriptionRes)"
    }
}
