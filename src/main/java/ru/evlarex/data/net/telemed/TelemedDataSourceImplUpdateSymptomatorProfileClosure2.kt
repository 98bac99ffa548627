/*
 * Sends a symptomator-profile update when invoke runs, building the request body from a domain
 * payload and passing the profile id separately from the body. The symptoms, answers and
 * skipped-question lists are null-safe mapped, so a null list stays null in the body rather than
 * becoming empty. Each answer and skipped question is rebuilt as its own DTO.
 */
package ru.evlarex.data.net.telemed

import retrofit2.Response
import ru.evlarex.data.net.common.model.ApiResponseDto
import ru.evlarex.data.net.telemed.model.SkippedQuestionDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileAnswerDto
import ru.evlarex.data.net.telemed.model.SymptomatorProfileDto
import ru.evlarex.data.net.telemed.model.UpdateSymptomatorProfileBodyDto
import ru.evlarex.data.net.telemed.model.toSymptomatorSearchSuggestDto
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload

internal class TelemedDataSourceImplUpdateSymptomatorProfileClosure2(
  private val impl: TelemedDataSourceImpl,
  private val payload: UpdateSymptomatorProfilePayload
) : suspend () -> Response<ApiResponseDto<SymptomatorProfileDto>> {
  override suspend fun invoke(): Response<ApiResponseDto<SymptomatorProfileDto>> {
    // Symptoms go through mapIndexed, so each suggest is converted together with its position in
    // the list, starting at 0. Answers send answerId as the DTO id, and wasPrefilledAndNotChanged
    // ends up false when wasPrefilled is true and initialValueChanged is true.
    return impl.api.updateSymptomatorProfile(
      id = payload.symptomatorProfileId,
      body = UpdateSymptomatorProfileBodyDto(
        patientId = payload.patientId,
        symptoms = payload.symptoms?.mapIndexed { index, suggest -> suggest.toSymptomatorSearchSuggestDto(index) },
        additionalSymptoms = payload.additionalSymptoms,
        clientType = payload.clientType.toSymptomatorClientTypeDto(),
        answers = payload.answers?.map { answer ->
          SymptomatorProfileAnswerDto(
            id = answer.answerId,
            symptomId = answer.symptomId,
            questionId = answer.questionId,
            comment = answer.comment,
            textValue = answer.textValue,
            sliderValue = answer.sliderValue,
            surveyProfileId = answer.surveyProfileId,
            // an answer counts as prefilled only while its initial value stays unchanged
            wasPrefilledAndNotChanged = answer.wasPrefilled && !answer.initialValueChanged,
            fileIds = answer.fileIds
          )
        },
        skippedQuestions = payload.skippedQuestions?.map { question ->
          SkippedQuestionDto(
            questionId = question.questionId,
            symptomId = question.symptomId
          )
        }
      )
    )
  }
}
