/*
 * Maps survey DTOs from the network layer to domain models. Missing strings become empty text and
 * missing flags become false, but an absent required integer id throws BackendFailure. The
 * question and result mappers return null for an unsupported question type or a missing result id,
 * which callers must handle.
 */
package ru.evlarex.data.net.survey

import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.survey.model.CreateSurveyProfileResultDto
import ru.evlarex.data.net.survey.model.SurveyQuestionDto
import ru.evlarex.data.net.survey.model.SurveyQuestionTypeDto
import ru.evlarex.data.net.survey.model.SurveyResultDto
import ru.evlarex.domain.survey.model.SurveyAnswerVariant
import ru.evlarex.domain.survey.model.SurveyProfileResult
import ru.evlarex.domain.survey.model.SurveyQuestion
import ru.evlarex.domain.survey.model.SurveyQuestionType
import ru.evlarex.domain.survey.model.SurveyResult
import ru.evlarex.domain.survey.model.SurveyResultParameter

/**
 * A null profileUuid becomes an empty string, while a null id throws with the message "Property
 * Int is null".
 */
fun CreateSurveyProfileResultDto.toSurveyProfileResult() =
  SurveyProfileResult(
    profileUuid = profileUuid.orEmpty(),
    id = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
  )

fun SurveyQuestionDto.toSurveyQuestion(): SurveyQuestion? {
  // a missing id fails even when the question type is unsupported
  val questionId = id ?: throw BackendFailure("Property ${Int::class.simpleName} is null")
  // Only SINGLE and SCALE are mapped; any other type, or a null type, makes the whole function
  // return null.
  val questionType =
    when (type) {
      SurveyQuestionTypeDto.SINGLE -> SurveyQuestionType.SINGLE
      SurveyQuestionTypeDto.SCALE -> SurveyQuestionType.SCALE
      else -> null
    }

  return questionType?.let {
    SurveyQuestion(
      id = questionId,
      name = name.orEmpty(),
      type = questionType,
      answers =
        answers?.map {
          // One answer without an id throws for the entire question, while a null answers list
          // yields an empty list.
          SurveyAnswerVariant(
            id = it.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
            name = it.name.orEmpty(),
            isSelected = it.isSelected ?: false,
          )
        }
          ?: emptyList(),
      imageUrl = imageUrl.orEmpty(),
    )
  }
}

fun SurveyResultDto.toSurveyResult(): SurveyResult? {
  // Without a resultId the result is skipped as null, and no other field is checked.
  if (resultId != null) {
    return SurveyResult(
      resultId = requireNotNull(resultId),
      formattedValue = formattedValue.orEmpty(),
      formattedMaxValue = formattedMaxValue.orEmpty(),
      parameter =
        parameter?.let { parameter ->
          if (parameter.id != null) {
            // A parameter whose id is null is dropped to a null parameter instead of failing the
            // whole result.
            SurveyResultParameter(
              id = requireNotNull(parameter.id),
              title = parameter.title.orEmpty(),
            )
          } else {
            null
          }
        },
      title = title.orEmpty(),
      text = text.orEmpty(),
      description = additionalText.orEmpty(),
    )
  } else {
    return null
  }
}
