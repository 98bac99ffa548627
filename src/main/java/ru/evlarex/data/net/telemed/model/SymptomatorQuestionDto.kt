/*
 * Describes one symptomator question as Gson reads it from JSON: its kind, answer options, image
 * URLs, link with link text, and the list of blocks in blocksScheme. Every property is nullable
 * with a null default and a private setter, so a missing key stays null and only the reflective
 * parse fills the object. equals and hashCode walk all fifteen properties in the same order, which
 * keeps the two consistent, and toString prints every one of them.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class SymptomatorQuestionDto {

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("is_required")
    var isRequired: Boolean? = null
        private set

    @SerializedName("type")
    var type: SymptomatorQuestionTypeDto? = null
        private set

    @SerializedName("comment")
    var comment: String? = null
        private set

    @SerializedName("placeholder")
    var placeholder: String? = null
        private set

    @SerializedName("related_to_symptom")
    var relatedToSymptom: Boolean? = null
        private set

    @SerializedName("link")
    var link: String? = null
        private set

    @SerializedName("link_text")
    var linkText: String? = null
        private set

    @SerializedName("image_urls")
    var imageUrls: List<String>? = null
        private set

    /**
     * Answer options in JSON array order. equals compares them pairwise, so it relies on
     * SymptomatorAnswerDto's equals.
     */
    @SerializedName("answers")
    var answers: List<SymptomatorAnswerDto>? = null
        private set

    @SerializedName("survey_id")
    var surveyId: Int? = null
        private set

    @SerializedName("is_prefilled")
    var isPrefilled: Boolean? = null
        private set

    @SerializedName("instruction")
    var instruction: String? = null
        private set

    /**
     * Each entry comes from a "question" or "attachments" string. The list keeps JSON order and
     * may repeat values, and equals treats the same blocks in a different order as a different
     * question.
     */
    @SerializedName("blocks_scheme")
    var blocksScheme: List<SymptomatorQuestionBlockDto>? = null
        private set

    override fun toString(): String {
        return "SymptomatorQuestionDto(id=$id, name=$name, isRequired=$isRequired, type=$type, comment=$comment, placeholder=$placeholder, relatedToSymptom=$relatedToSymptom, link=$link, linkText=$linkText, imageUrls=$imageUrls, answers=$answers, surveyId=$surveyId, isPrefilled=$isPrefilled, instruction=$instruction, blocksScheme=$blocksScheme)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorQuestionDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isRequired != other.isRequired) return false
        if (type != other.type) return false
        if (comment != other.comment) return false
        if (placeholder != other.placeholder) return false
        if (relatedToSymptom != other.relatedToSymptom) return false
        if (link != other.link) return false
        if (linkText != other.linkText) return false
        if (imageUrls != other.imageUrls) return false
        if (answers != other.answers) return false
        if (surveyId != other.surveyId) return false
        if (isPrefilled != other.isPrefilled) return false
        if (instruction != other.instruction) return false
        if (blocksScheme != other.blocksScheme) return false

        return true
    }

    /**
     * A null id contributes 0 like every other null property, so a question with all fifteen
     * properties null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (relatedToSymptom?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (linkText?.hashCode() ?: 0)
        result = 31 * result + (imageUrls?.hashCode() ?: 0)
        result = 31 * result + (answers?.hashCode() ?: 0)
        result = 31 * result + (surveyId?.hashCode() ?: 0)
        result = 31 * result + (isPrefilled?.hashCode() ?: 0)
        result = 31 * result + (instruction?.hashCode() ?: 0)
        result = 31 * result + (blocksScheme?.hashCode() ?: 0)
        return result
    }

}
