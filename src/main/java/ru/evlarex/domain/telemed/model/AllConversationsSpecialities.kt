/*
 * Pairs a list of specialties with a concierge flag and compares both by value.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.Specialty

/**
 * The specialities of the user's conversations, for the history filters; equality compares the
 * lists element by element.
 */
public class AllConversationsSpecialities(
    public val specialities: List<Specialty>,
    public val hasConcierge: Boolean,
) {
    override fun hashCode(): Int {
        // The list's hash depends on each element's hash and on their order, so equal lists in the
        // same order give equal results here.
        var result = specialities.hashCode()
        result = 31 * result + hasConcierge.hashCode()
        return result
    }

    override fun toString(): String = "AllConversationsSpecialities(specialities=$specialities, hasConcierge=$hasConcierge)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AllConversationsSpecialities) {
            return false
        }

        // Element-by-element comparison also checks order, so the same specialties in another
        // order make the instances unequal.
        if (specialities != other.specialities) return false

        if (hasConcierge != other.hasConcierge) return false

        return true
    }
}
