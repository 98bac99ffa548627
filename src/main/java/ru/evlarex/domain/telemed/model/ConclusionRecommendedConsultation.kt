/*
 * Holds the consultation part of a conclusion: a text and a list of recommended services. copy
 * replaces either field and keeps the other, sharing the same list reference. equals and hashCode
 * use both fields, so services listed in another order make two consultations unequal.
 */
package ru.evlarex.domain.telemed.model

class ConclusionRecommendedConsultation(
    val text: String,
    val services: List<ConclusionService>
) {
    fun copy(
        text: String = this.text,
        services: List<ConclusionService> = this.services,
    ): ConclusionRecommendedConsultation = ConclusionRecommendedConsultation(text, services)

    override fun toString(): String {
        return "ConclusionRecommendedConsultation(text=$text, services=$services)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConclusionRecommendedConsultation) return false

        if (text != other.text) return false
        if (services != other.services) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + services.hashCode()
        return result
    }
}
