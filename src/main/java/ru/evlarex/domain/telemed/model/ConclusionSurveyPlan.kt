/*
 * Holds the survey plan of a conclusion: explanatory text, the services to take, and partner
 * discount cards. copy can replace any of the three fields. equals and hashCode combine text,
 * services and partners in that order, and both lists are compared element by element and in
 * order.
 */
package ru.evlarex.domain.telemed.model

class ConclusionSurveyPlan(
    val text: String,
    val services: List<ConclusionService>,
    val partners: List<PartnerDiscountCard>
) {
    fun copy(
        text: String = this.text,
        services: List<ConclusionService> = this.services,
        partners: List<PartnerDiscountCard> = this.partners,
    ): ConclusionSurveyPlan = ConclusionSurveyPlan(text, services, partners)

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + partners.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConclusionSurveyPlan) return false

        if (text != other.text) return false
        if (services != other.services) return false
        if (partners != other.partners) return false

        return true
    }

    override fun toString(): String {
        return "ConclusionSurveyPlan(text=$text, services=$services, partners=$partners)"
    }
}
