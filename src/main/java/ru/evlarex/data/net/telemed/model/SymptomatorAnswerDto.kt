/*
 * Gson-filled answer to one symptom question, holding free text, a slider number, attached files
 * and the ids that tie it to a survey profile. Every field is nullable, so a key missing from the
 * JSON leaves that field null. It has no equals override, so it uses identity equality.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class SymptomatorAnswerDto {
    @SerializedName("comment")
    public val comment: String? = null

    @SerializedName("comment_placeholder")
    public val commentPlaceholder: String? = null

    @SerializedName("files")
    public val files: List<ConversationAttachmentDto>? = null

    /**
     * This flag arrives as its own key and does not depend on whether comment is null.
     */
    @SerializedName("has_comment")
    public val hasComment: Boolean? = null

    @SerializedName("id")
    public val id: Int? = null

    @SerializedName("is_answered")
    public val isAnswered: Boolean? = null

    @SerializedName("name")
    public val name: String? = null

    @SerializedName("slider_value")
    public val sliderValue: Float? = null

    @SerializedName("survey_profile_id")
    public val surveyProfileId: Int? = null

    @SerializedName("text_value")
    public val textValue: String? = null
}
