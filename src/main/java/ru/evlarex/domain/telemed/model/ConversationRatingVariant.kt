/*
 * Describes one rating option: a name, a placeholder, and the showTextField and needValidation
 * flags. Equality and hashing cover all four fields.
 */
package ru.evlarex.domain.telemed.model

class ConversationRatingVariant(
    val name: String,
    val placeholder: String,
    val showTextField: Boolean,
    val needValidation: Boolean,
) {

    override fun toString(): String {
        return "ConversationRatingVariant(name=$name, placeholder=$placeholder, showTextField=$showTextField, needValidation=$needValidation)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationRatingVariant) return false

        if (name != other.name) return false
        if (placeholder != other.placeholder) return false
        if (showTextField != other.showTextField) return false
        if (needValidation != other.needValidation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + placeholder.hashCode()
        // Each flag adds 1231 when true or 1237 when false. So two variants differing only in
        // showTextField hash 6 × 31 = 186 apart, barring overflow.
        result = 31 * result + showTextField.hashCode()
        result = 31 * result + needValidation.hashCode()
        return result
    }

}
