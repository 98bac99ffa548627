/*
 * Models a consultation conclusion as an immutable value that behaves like a Kotlin data class:
 * diagnoses, test results, treatment, survey and consultation recommendations, diaries and an
 * optional health tracker id. copy builds a modified instance, and equals and hashCode cover all
 * thirteen properties. The nested conclusion types below also compare by content, so equality
 * reaches down into their text and service lists. toString prints every property.
 */
package ru.evlarex.domain.telemed.model

import java.time.ZonedDateTime

class Conclusion(
    val id: Int,
    val probableDiseases: String,
    val testResults: String,
    val recommendationsForTreatment: ConclusionRecommendationsForTreatment?,
    val recommendedTreatments: List<ConclusionService>,
    val recommendations: String,
    val surveyPlan: ConclusionSurveyPlan?,
    val consultation: ConclusionRecommendedConsultation?,
    val controlAppointment: String,
    val diariesComment: String,
    val diaries: List<ConclusionDiary>,
    val healthTrackerId: Int?,
    val createdAt: ZonedDateTime?
) {
    /**
     * Each argument defaults to this instance's value, so callers name only what changes; for
     * example, copy(recommendations = text) keeps the other twelve. Lists and nested objects are
     * passed on as the same references, so the new instance shares them with this one. The
     * constructor call is positional, and several neighbouring parameters are String, so swapping
     * two of them would still compile.
     */
    fun copy(
        id: Int = this.id,
        probableDiseases: String = this.probableDiseases,
        testResults: String = this.testResults,
        recommendationsForTreatment: ConclusionRecommendationsForTreatment? = this.recommendationsForTreatment,
        recommendedTreatments: List<ConclusionService> = this.recommendedTreatments,
        recommendations: String = this.recommendations,
        surveyPlan: ConclusionSurveyPlan? = this.surveyPlan,
        consultation: ConclusionRecommendedConsultation? = this.consultation,
        controlAppointment: String = this.controlAppointment,
        diariesComment: String = this.diariesComment,
        diaries: List<ConclusionDiary> = this.diaries,
        healthTrackerId: Int? = this.healthTrackerId,
        createdAt: ZonedDateTime? = this.createdAt,
    ): Conclusion = Conclusion(
        id, probableDiseases, testResults, recommendationsForTreatment, recommendedTreatments,
        recommendations, surveyPlan, consultation, controlAppointment, diariesComment, diaries,
        healthTrackerId, createdAt,
    )

    /**
     * Uses the same thirteen properties as equals, so equal conclusions always hash alike. Null
     * properties add 0, and overflow wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + probableDiseases.hashCode()
        result = 31 * result + testResults.hashCode()
        result = 31 * result + (recommendationsForTreatment?.hashCode() ?: 0)
        // The list hash is order-sensitive.
        result = 31 * result + recommendedTreatments.hashCode()
        result = 31 * result + recommendations.hashCode()
        result = 31 * result + (surveyPlan?.hashCode() ?: 0)
        result = 31 * result + (consultation?.hashCode() ?: 0)
        result = 31 * result + controlAppointment.hashCode()
        result = 31 * result + diariesComment.hashCode()
        result = 31 * result + diaries.hashCode()
        result = 31 * result + (healthTrackerId?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first mismatch. The nested recommendation, survey plan and consultation objects
     * are compared through their own content-based equals. The service and diary lists must match
     * element by element and in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Conclusion) return false

        if (id != other.id) return false
        if (probableDiseases != other.probableDiseases) return false
        if (testResults != other.testResults) return false
        if (recommendationsForTreatment != other.recommendationsForTreatment) return false
        if (recommendedTreatments != other.recommendedTreatments) return false
        if (recommendations != other.recommendations) return false
        if (surveyPlan != other.surveyPlan) return false
        if (consultation != other.consultation) return false
        if (controlAppointment != other.controlAppointment) return false
        if (diariesComment != other.diariesComment) return false
        if (diaries != other.diaries) return false
        if (healthTrackerId != other.healthTrackerId) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun toString(): String {
        return "Conclusion(id=$id, probableDiseases=$probableDiseases, testResults=$testResults, recommendationsForTreatment=$recommendationsForTreatment, recommendedTreatments=$recommendedTreatments, recommendations=$recommendations, surveyPlan=$surveyPlan, consultation=$consultation, controlAppointment=$controlAppointment, diariesComment=$diariesComment, diaries=$diaries, healthTrackerId=$healthTrackerId, createdAt=$createdAt)"
    }

}
