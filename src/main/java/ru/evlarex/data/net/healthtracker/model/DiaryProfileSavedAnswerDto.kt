/*
 * Holds one saved answer of a diary profile as Gson parses it. It carries two related ids, a
 * string value, a list of tag ids and attached files. Any absent key leaves its field null, and
 * equals, hashCode and toString cover all five fields.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryProfileSavedAnswerDto {
    @SerializedName("related_id")
    val relatedId: Int? = null
    @SerializedName("category_id")
    val categoryId: Int? = null
    @SerializedName("value")
    val value: String? = null
    /**
     * The tags are plain integer ids and are compared by value.
     */
    @SerializedName("tags")
    val tags: List<Int>? = null
    @SerializedName("files")
    val files: List<HealthTrackerFileDto>? = null

    override fun toString(): String {
        return "DiaryProfileSavedAnswerDto(relatedId=$relatedId, categoryId=$categoryId, value=$value, tags=$tags, files=$files)"
    }

    /**
     * Lists compare element by element in order, so the same tags in a different order make two
     * answers unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileSavedAnswerDto) return false
        if (relatedId != other.relatedId) return false
        if (categoryId != other.categoryId) return false
        if (value != other.value) return false
        if (tags != other.tags) return false
        if (files != other.files) return false

        return true
    }

    /**
     * Chains the five fields with factor 31 and uses 0 for each null. For example, relatedId=2 and
     * categoryId=3 give 2 and then 31*2+3 = 65 before the remaining fields are added.
     */
    override fun hashCode(): Int {
        var result = relatedId?.hashCode() ?: 0
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (files?.hashCode() ?: 0)
        return result
    }
}
