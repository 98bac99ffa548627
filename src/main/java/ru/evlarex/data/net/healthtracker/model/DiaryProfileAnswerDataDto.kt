/*
 * Payload shapes for one diary profile answer, sent as the data of DiaryProfileAnswerRequestDto.
 * The scalar variants put a single value under "value", while FilesAnswer and TagsAnswer put lists
 * of integer ids under "files" and "tags". No variant carries a field naming its own kind.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

sealed interface DiaryProfileAnswerDataDto {
    data class StringAnswer(@SerializedName("value") private val value: String): DiaryProfileAnswerDataDto
    data class BooleanAnswer(@SerializedName("value") private val value: Boolean): DiaryProfileAnswerDataDto
    data class IntAnswer(@SerializedName("value") private val value: Int): DiaryProfileAnswerDataDto
    data class FloatAnswer(@SerializedName("value") private val value: Float): DiaryProfileAnswerDataDto
    data class FilesAnswer(@SerializedName("files") private val files: List<Int>): DiaryProfileAnswerDataDto
    data class TagsAnswer(@SerializedName("tags") private val tags: List<Int>): DiaryProfileAnswerDataDto
}
