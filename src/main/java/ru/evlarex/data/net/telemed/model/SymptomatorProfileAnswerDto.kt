/*
 * One profile question's answer as serialized by Gson, with each JSON key given on its constructor
 * property. All fields are private, so the object can only be built, compared, printed or
 * serialized. equals, hashCode and toString each cover all nine fields in the same order. The flag
 * is written under "prefill_data_skipped", and file_ids is always a non-null list.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class SymptomatorProfileAnswerDto(
    @SerializedName("id")
    private val id: Int?,
    @SerializedName("symptom_id")
    private val symptomId: Int?,
    @SerializedName("question_id")
    private val questionId: Int,
    @SerializedName("comment")
    private val comment: String?,
    @SerializedName("text_value")
    private val textValue: String?,
    @SerializedName("slider_value")
    private val sliderValue: Float?,
    @SerializedName("survey_profile_id")
    private val surveyProfileId: Int?,
    @SerializedName("prefill_data_skipped")
    private val wasPrefilledAndNotChanged: Boolean,
    @SerializedName("file_ids")
    private val fileIds: List<String>,
) {
    /**
     * The non-null questionId is added as its plain value. Null fields add 0, false adds 1237 and
     * an empty list adds 1. With only questionId 7 set, the flag false and fileIds empty, the hash
     * is 200405294 before fileIds is added. The last multiply by 31 then overflows Int to
     * 1917596818, and adding 1 gives 1917596819.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + symptomId.hashCode()
        result = 31 * result + questionId
        result = 31 * result + comment.hashCode()
        result = 31 * result + textValue.hashCode()
        result = 31 * result + sliderValue.hashCode()
        result = 31 * result + surveyProfileId.hashCode()
        result = 31 * result + wasPrefilledAndNotChanged.hashCode()
        result = 31 * result + fileIds.hashCode()
        return result
    }

    override fun toString(): String =
        "SymptomatorProfileAnswerDto(id=$id, symptomId=$symptomId, questionId=$questionId, comment=$comment, " +
            "textValue=$textValue, sliderValue=$sliderValue, surveyProfileId=$surveyProfileId, " +
            "wasPrefilledAndNotChanged=$wasPrefilledAndNotChanged, fileIds=$fileIds)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorProfileAnswerDto) return false
        if (id != other.id) return false
        if (symptomId != other.symptomId) return false
        if (questionId != other.questionId) return false
        if (comment != other.comment) return false
        if (textValue != other.textValue) return false
        if (sliderValue != other.sliderValue) return false
        if (surveyProfileId != other.surveyProfileId) return false
        if (wasPrefilledAndNotChanged != other.wasPrefilledAndNotChanged) return false
        if (fileIds != other.fileIds) return false
        return true
    }
}
