package ru.evlarex.domain.healthtracker.model

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import java.util.ArrayList

/**
 * Typed answer payload; exactly one variant holds the value of an answer.
 */
public sealed interface DiaryProfileAnswerData {
    public data class StringAnswer(val value: String) : DiaryProfileAnswerData

    public data class BooleanAnswer(val value: Boolean) : DiaryProfileAnswerData

    /**
     * Files are held in a mutable ArrayList, unlike tags, which use a PersistentList.
     */
    public data class FilesAnswer(val files: ArrayList<MediaFile>) : DiaryProfileAnswerData

    public data class TagsAnswer(val tags: PersistentList<DiaryProfileAnswerEntitiesTag>) : DiaryProfileAnswerData

    /**
     * Whole and fractional numbers use separate variants, IntAnswer and FloatAnswer.
     */
    public data class IntAnswer(val value: Int) : DiaryProfileAnswerData

    public data class FloatAnswer(val value: Float) : DiaryProfileAnswerData
}
