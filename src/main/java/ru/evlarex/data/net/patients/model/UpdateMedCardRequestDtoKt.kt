/*
 * Builds the med card update body from domain questions, keeping each question's id and its
 * answers in order with id, comment and value.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.domain.patients.model.MedCardQuestionRequest

/**
 * A mapped list that is not an ArrayList turns into null questions through the safe cast.
 */
internal fun List<MedCardQuestionRequest>.toUpdateMedCardRequest(): UpdateMedCardRequestDto {
  return UpdateMedCardRequestDto(map { it.toMedCardQuestionRequest() } as? ArrayList)
}

/**
 * One answered question of the med card, with its answers in order.
 */
internal fun MedCardQuestionRequest.toMedCardQuestionRequest(): MedCardQuestionRequestDto =
  MedCardQuestionRequestDto(
    id = id,
    answers = answers.map { answer ->
      MedCardAnswerRequestDto(
        id = answer.id,
        comment = answer.comment,
        value = answer.value,
      )
    },
  )
