package ru.evlarex.domain.recommendation.model

/**
 * Recommendations for one patient, grouped by type; hashCode combines id, types and whom with
 * multiplier 31.
 */
data class PatientRecommendation(
    val id: Int,
    val whom: String,
    val types: List<TypeRecommendationPreview>,
) {
    // Порядок полей в hashCode и toString: id, types, whom
    override fun hashCode(): Int = (id * 31 + types.hashCode()) * 31 + whom.hashCode()

    /**
     * Keep field order in line with hashCode: id, types, whom.
     */
    override fun toString(): String = "PatientRecommendation(id=$id, types=$types, whom=$whom)"
}
