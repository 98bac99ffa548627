/*
 * Represents a profile answer value as one of six typed variants; being sealed, a when over them
 * can be exhaustive.
 */
package ru.evlarex.domain.healthtracker.model


public sealed interface DiaryProfileAnswerData {
    public data class StringAnswer(val value: String) : DiaryProfileAnswerData

    public data class BooleanAnswer(val value: Boolean) : DiaryProfileAnswerData

    /**
     * Files and tags are given by their ids.
     */
    public data class FilesAnswer(val files: List<Int>) : DiaryProfileAnswerData

    /**
     * Tags are given as a list of ids, like FilesAnswer.
     */
    public data class TagsAnswer(val tags: List<Int>) : DiaryProfileAnswerData

    public data class IntAnswer(val value: Int) : DiaryProfileAnswerData

    public data class FloatAnswer(val value: Float) : DiaryProfileAnswerData
}
