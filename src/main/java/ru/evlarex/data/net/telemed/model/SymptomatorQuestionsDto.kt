/*
 * Carries a set of symptomator questions from JSON: questions grouped under symptoms, other and
 * priority questions as flat lists, an approximate time, an emergency flag, and ids of the first
 * unanswered profile question and symptom. All seven properties are nullable with private setters,
 * so a missing key reads as null and only Gson's parse sets them. equals and hashCode cover the
 * same seven properties in the same order.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class SymptomatorQuestionsDto {

    @SerializedName("symptoms")
    var symptoms: List<SymptomatorSymptomQuestionDto>? = null
        private set

    /**
     * otherQuestions and priorityQuestions share the SymptomatorQuestionDto element type. Nothing
     * in this class stops the same question from appearing in both lists.
     */
    @SerializedName("other_questions")
    var otherQuestions: List<SymptomatorQuestionDto>? = null
        private set

    @SerializedName("approximate_time")
    var approximateTime: Int? = null
        private set

    @SerializedName("is_emergency")
    var isEmergency: Boolean? = null
        private set

    /**
     * The two first-unanswered ids are separate nullable values. This class does not check that
     * they point into symptoms or into either question list.
     */
    @SerializedName("first_unanswered_profile_question_id")
    var firstUnansweredProfileQuestionId: Int? = null
        private set

    @SerializedName("first_unanswered_profile_symptom_id")
    var firstUnansweredProfileSymptomId: Int? = null
        private set

    @SerializedName("priority_questions")
    var priorityQuestions: List<SymptomatorQuestionDto>? = null
        private set

    override fun toString(): String {
        return "SymptomatorQuestionsDto(symptoms=$symptoms, otherQuestions=$otherQuestions, approximateTime=$approximateTime, isEmergency=$isEmergency, firstUnansweredProfileQuestionId=$firstUnansweredProfileQuestionId, firstUnansweredProfileSymptomId=$firstUnansweredProfileSymptomId, priorityQuestions=$priorityQuestions)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorQuestionsDto) return false

        if (symptoms != other.symptoms) return false
        if (otherQuestions != other.otherQuestions) return false
        if (approximateTime != other.approximateTime) return false
        if (isEmergency != other.isEmergency) return false
        if (firstUnansweredProfileQuestionId != other.firstUnansweredProfileQuestionId) return false
        if (firstUnansweredProfileSymptomId != other.firstUnansweredProfileSymptomId) return false
        if (priorityQuestions != other.priorityQuestions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = symptoms?.hashCode() ?: 0
        result = 31 * result + (otherQuestions?.hashCode() ?: 0)
        result = 31 * result + (approximateTime?.hashCode() ?: 0)
        result = 31 * result + (isEmergency?.hashCode() ?: 0)
        result = 31 * result + (firstUnansweredProfileQuestionId?.hashCode() ?: 0)
        result = 31 * result + (firstUnansweredProfileSymptomId?.hashCode() ?: 0)
        result = 31 * result + (priorityQuestions?.hashCode() ?: 0)
        return result
    }

}
