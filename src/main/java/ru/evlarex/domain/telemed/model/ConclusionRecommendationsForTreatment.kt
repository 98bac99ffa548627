/*
 * Pairs the text of a treatment recommendation with a list of partner discount cards. equals and
 * hashCode both use the text and the list, so two instances match only when the texts are equal
 * and the cards are equal in the same order.
 */
package ru.evlarex.domain.telemed.model

class ConclusionRecommendationsForTreatment(val text: String, val partners: List<PartnerDiscountCard>) {
    override fun toString(): String {
        return "ConclusionRecommendationsForTreatment(text=$text, partners=$partners)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConclusionRecommendationsForTreatment) return false

        if (text != other.text) return false
        if (partners != other.partners) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + partners.hashCode()
        return result
    }

}
