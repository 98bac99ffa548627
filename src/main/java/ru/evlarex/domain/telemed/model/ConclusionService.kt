/*
 * Describes one service recommended in a conclusion: id, name, optional price, image URL and
 * optional source. copy, equals, hashCode and toString work like a data class over all five
 * fields. Conclusion, ConclusionSurveyPlan and ConclusionRecommendedConsultation hold lists of
 * these, so their equality depends on this class's equals.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.common.model.SourceType

class ConclusionService(
    val id: Int,
    val name: String,
    val price: Int?,
    val imageUrl: String,
    val source: SourceType?
) {
    /**
     * Each parameter defaults to the current value; for example, copy(price = null) keeps id,
     * name, image URL and source.
     */
    fun copy(
        id: Int = this.id,
        name: String = this.name,
        price: Int? = this.price,
        imageUrl: String = this.imageUrl,
        source: SourceType? = this.source,
    ): ConclusionService = ConclusionService(id, name, price, imageUrl, source)

    /**
     * A null price adds 0, as does a price of 0, so those two services hash alike even though
     * equals tells them apart.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConclusionService) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (price != other.price) return false
        if (imageUrl != other.imageUrl) return false
        if (source != other.source) return false

        return true
    }

    override fun toString(): String {
        return "ConclusionService(id=$id, name=$name, price=$price, imageUrl=$imageUrl, source=$source)"
    }
}
