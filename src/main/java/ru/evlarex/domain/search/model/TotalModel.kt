/*
 * Summary item for doctor and clinic selections. It holds a nullable total count, nested services
 * of any element type, a higher-education flag, an optional prices chart and the source type. Like
 * the sibling models, it gets a random itemKey that takes part in equals and hashCode, so only the
 * same instance compares equal.
 */
package ru.evlarex.domain.search.model

import java.util.UUID
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.PricesChart

class TotalModel(
    val nestedServices: List<*>?,
    val total: Int?,
    val hasHigherEducation: Boolean,
    val pricesChart: PricesChart?,
    val sourceType: SourceType
) : DoctorsSelectionModel,
    ClinicsSelectionModel {

    override val itemKey: String = UUID.randomUUID().toString()

    /**
     * A null nestedServices, total or pricesChart hashes to 0 through Kotlin's nullable hashCode,
     * so absent values need no separate checks.
     */
    override fun hashCode(): Int {
        var result = nestedServices.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + hasHigherEducation.hashCode()
        result = 31 * result + pricesChart.hashCode()
        result = 31 * result + sourceType.hashCode()
        result = 31 * result + itemKey.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalModel) return false

        if (nestedServices != other.nestedServices) return false
        if (total != other.total) return false
        if (hasHigherEducation != other.hasHigherEducation) return false
        if (pricesChart != other.pricesChart) return false
        if (sourceType != other.sourceType) return false
        if (itemKey != other.itemKey) return false

        return true
    }

    /**
     * The prices chart is printed under the label pricesChartData.
     */
    override fun toString(): String {
        return "TotalModel(" +
            "nestedServices=$nestedServices, " +
            "total=$total, " +
            "hasHigherEducation=$hasHigherEducation, " +
            "pricesChartData=$pricesChart, " +
            "sourceType=$sourceType, " +
            "itemKey=$itemKey" +
            ")"
    }
}
