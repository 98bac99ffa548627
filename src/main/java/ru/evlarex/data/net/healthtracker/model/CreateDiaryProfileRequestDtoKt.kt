/*
 * Converts a domain profile answer into its network DTO, keeping the id and mapping each
 * answer-data subtype onto the matching DTO subtype.
 */
package ru.evlarex.data.net.healthtracker.model

import ru.evlarex.domain.healthtracker.model.DiaryProfileAnswerData
import ru.evlarex.domain.healthtracker.model.DiaryProfileAnswerRequest

internal fun DiaryProfileAnswerRequest.toDiaryProfileAnswerRequestDto(): DiaryProfileAnswerRequestDto {
	// This when is an expression with no else, so it must cover every DiaryProfileAnswerData
	// subtype, and any new subtype needs a case here.
	return DiaryProfileAnswerRequestDto(
		id = id,
		data = when (val answerData = data) {
			is DiaryProfileAnswerData.BooleanAnswer -> DiaryProfileAnswerDataDto.BooleanAnswer(
				answerData.value
			)

			is DiaryProfileAnswerData.IntAnswer -> DiaryProfileAnswerDataDto.IntAnswer(answerData.value)
			is DiaryProfileAnswerData.FloatAnswer -> DiaryProfileAnswerDataDto.FloatAnswer(answerData.value)
			is DiaryProfileAnswerData.StringAnswer -> DiaryProfileAnswerDataDto.StringAnswer(answerData.value)
			is DiaryProfileAnswerData.FilesAnswer -> DiaryProfileAnswerDataDto.FilesAnswer(answerData.files)
			is DiaryProfileAnswerData.TagsAnswer -> DiaryProfileAnswerDataDto.TagsAnswer(answerData.tags)
		}
	)
}
