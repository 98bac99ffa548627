package ru.evlarex.domain.telemed.model

/**
 * Specialities are typed as Any, so equality relies on whatever equals each element provides.
 */
public class AllConversationsSpecialities(
    public val specialities: List<Any>,
    public val hasConcierge: Boolean,
) {
    override fun hashCode(): Int {
        var result = specialities.hashCode()
        // hasConcierge is folded last, so lists with equal contents but a different flag hash
        // apart.
        result = 31 * result + hasConcierge.hashCode()
        return result
    }

    override fun toString(): String = "AllConversationsSpecialities(specialities=$specialities, hasConcierge=$hasConcierge)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AllConversationsSpecialities) {
            return false
        }

        if (specialities != other.specialities) return false

        if (hasConcierge != other.hasConcierge) return false

        return true
    }
}
