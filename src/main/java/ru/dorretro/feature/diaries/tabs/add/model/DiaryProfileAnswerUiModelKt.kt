@file:JvmName("DiaryProfileAnswerUiModelKt")

package ru.dorretro.feature.diaries.tabs.add.model

import ru.evlarex.domain.healthtracker.model.DiaryProfileAnswerData
import ru.evlarex.domain.healthtracker.model.DiaryProfileAnswerRequest

/**
 * The exhaustive when means a new answer variant fails to compile here until mapped. Tags and
 * files are sent as their ids, as the request carries them.
 */
internal fun DiaryProfileAnswerUiModel.toDiaryProfileAnswerRequest(): DiaryProfileAnswerRequest {
    val data: DiaryProfileAnswerData = when (val data = this.data) {
        is DiaryProfileAnswerDataUiModel.FloatAnswer -> DiaryProfileAnswerData.FloatAnswer(data.value)
        is DiaryProfileAnswerDataUiModel.IntAnswer -> DiaryProfileAnswerData.IntAnswer(data.value)
        is DiaryProfileAnswerDataUiModel.BooleanAnswer -> DiaryProfileAnswerData.BooleanAnswer(data.value)
        is DiaryProfileAnswerDataUiModel.StringAnswer -> DiaryProfileAnswerData.StringAnswer(data.value)
        is DiaryProfileAnswerDataUiModel.TagsAnswer -> DiaryProfileAnswerData.TagsAnswer(data.tags.map { it.toInt() })
        is DiaryProfileAnswerDataUiModel.FilesAnswer -> DiaryProfileAnswerData.FilesAnswer(data.files.map { it.id })
    }
    // relatedId is carried over unchanged.
    return DiaryProfileAnswerRequest(id = relatedId, data = data)
}
