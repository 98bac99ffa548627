/*
 * Holds one answer from a symptom profile as Gson reads it from JSON, with each property mapped to
 * its snake_case key. The private setters mean nothing outside the class can assign the
 * properties, so the reflective parse is what fills them. A key missing from the JSON keeps its
 * default, which is null for every property except id, which stays 0. equals, hashCode and
 * toString all cover the same eleven properties in the same order, so equality and hashing stay
 * consistent.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.survey.model.SurveyResultDto

class SymptomatorProfileFullAnswerDto {

    /**
     * Non-null with default 0, so an answer whose JSON has no id reads as 0 rather than null, and
     * hashCode can start from it directly.
     */
    @SerializedName("id")
    var id: Int = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("has_comment")
    var hasComment: Boolean? = null
        private set

    @SerializedName("comment_placeholder")
    var commentPlaceholder: String? = null
        private set

    @SerializedName("symptom_id")
    var symptomId: Int? = null
        private set

    @SerializedName("symptom_question_id")
    var symptomQuestionId: Int? = null
        private set

    @SerializedName("comment")
    var comment: String? = null
        private set

    @SerializedName("text_value")
    var textValue: String? = null
        private set

    @SerializedName("scale_value")
    var scaleValue: Int? = null
        private set

    @SerializedName("slider_value")
    var sliderValue: Float? = null
        private set

    /**
     * equals compares this with List.equals: same size and pairwise-equal elements in order. The
     * result therefore depends on SurveyResultDto's own equals.
     */
    @SerializedName("survey_results")
    var surveyResults: List<SurveyResultDto>? = null
        private set

    override fun toString(): String {
        return "SymptomatorProfileFullAnswerDto(id=$id, name=$name, hasComment=$hasComment, commentPlaceholder=$commentPlaceholder, symptomId=$symptomId, symptomQuestionId=$symptomQuestionId, comment=$comment, textValue=$textValue, scaleValue=$scaleValue, sliderValue=$sliderValue, surveyResults=$surveyResults)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorProfileFullAnswerDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (hasComment != other.hasComment) return false
        if (commentPlaceholder != other.commentPlaceholder) return false
        if (symptomId != other.symptomId) return false
        if (symptomQuestionId != other.symptomQuestionId) return false
        if (comment != other.comment) return false
        if (textValue != other.textValue) return false
        if (scaleValue != other.scaleValue) return false
        if (sliderValue != other.sliderValue) return false
        if (surveyResults != other.surveyResults) return false

        return true
    }

    /**
     * Folds every property with the multiply-by-31 scheme, and each null adds 0. The Int
     * arithmetic wraps silently once the running value passes Int.MAX_VALUE.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (hasComment?.hashCode() ?: 0)
        result = 31 * result + (commentPlaceholder?.hashCode() ?: 0)
        result = 31 * result + (symptomId?.hashCode() ?: 0)
        result = 31 * result + (symptomQuestionId?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (textValue?.hashCode() ?: 0)
        result = 31 * result + (scaleValue?.hashCode() ?: 0)
        result = 31 * result + (sliderValue?.hashCode() ?: 0)
        result = 31 * result + (surveyResults?.hashCode() ?: 0)
        return result
    }

}
