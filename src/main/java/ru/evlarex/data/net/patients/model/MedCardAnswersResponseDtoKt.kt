/*
 * Turns the answers response into the domain form. Only answers linked to both a question and a
 * category are kept.
 */
package ru.evlarex.data.net.patients.model

import ru.evlarex.domain.telemed.model.MedCardAnswer
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

fun MedCardAnswersResponseDto.toMedCardAnswersResponse(): MedCardAnswersResponse {
  // A null answers list becomes an empty list, so the domain response never receives null.
  val answers = answers
    ?.mapNotNull { answerDto: MedCardAnswerDto? ->
      // Gson may put null elements into the list; they are skipped
      val category = answerDto?.medicalCardQuestionCategoryId
      val question = answerDto?.medicalCardQuestionId
      // For example, an answer with question id 7 but no category id maps to null, and mapNotNull
      // discards it.
      if (answerDto == null || category == null || question == null) {
        null
      } else {
        // A missing value or comment becomes an empty string. The id passes through unchanged.
        MedCardAnswer(
          id = answerDto.id,
          medicalCardQuestionId = question,
          medicalCardQuestionCategoryId = category,
          value = answerDto.value.orEmpty(),
          comment = answerDto.comment.orEmpty(),
        )
      }
    }
    ?: emptyList()
  return MedCardAnswersResponse(answers)
}
