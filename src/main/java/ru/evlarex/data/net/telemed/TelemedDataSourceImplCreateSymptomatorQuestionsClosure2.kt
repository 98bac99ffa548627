/*
 * Builds SymptomatorQuestions as a suspend function of a CoroutineScope. It runs the
 * TelemedDataSourceImplCreateSymptomatorQuestionsClosure2x1 block and the upload-rules request at
 * the same time in that scope. If the payload carries a patient id, it then fetches one survey for
 * each survey id found in the questions, also in parallel. Everything is merged by
 * toSymptomatorQuestions.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.telemed.model.SymptomatorQuestionsDto
import ru.evlarex.data.net.telemed.model.UploadSymptomatorFileRulesDto
import ru.evlarex.data.net.telemed.model.toSymptomatorQuestions
import ru.evlarex.data.net.telemed.model.toUploadSymptomatorFileRules
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

internal class TelemedDataSourceImplCreateSymptomatorQuestionsClosure2(
  private val impl: TelemedDataSourceImpl,
  private val payload: SymptomatorQuestionsPayload
) : suspend (CoroutineScope) -> SymptomatorQuestions {
  override suspend fun invoke(scope: CoroutineScope): SymptomatorQuestions {
    val patientId = payload.patientId
    // questions and upload rules are loaded in parallel
    val results = awaitAll(
      scope.async(block = TelemedDataSourceImplCreateSymptomatorQuestionsClosure2x1(impl, payload)),
      scope.async {
        // A null result becomes a BackendFailure, and awaitAll rethrows the first failure, so the
        // whole call fails.
        impl.executeWithResponse { impl.api.getUploadSymptomatorFileRules() }
          .result
          ?: throw BackendFailure("Property ${UploadSymptomatorFileRulesDto::class.simpleName} is null")
      }
    )
    // awaitAll returns results in argument order, so index 0 comes from the first async block and
    // index 1 holds the rules.
    val dto = results[0] as SymptomatorQuestionsDto
    val rulesDto = results[1] as UploadSymptomatorFileRulesDto
    // With no patient id, no survey requests are made and the survey map stays empty.
    if (patientId == null) {
      return toSymptomatorQuestions(
        dto = dto,
        surveyMap = emptyMap(),
        uploadRules = rulesDto.toUploadSymptomatorFileRules()
      )
    }
    // Survey ids are gathered from symptom categories, then other questions, then priority
    // questions. Null lists, null entries and null surveyIds are skipped, and duplicates stay in
    // the list.
    val questionIds = buildList {
      dto.symptoms?.flatMap { category -> category?.questions.orEmpty() }
        ?.mapNotNull { question -> question?.surveyId }
        ?.let { addAll(it) }
      dto.otherQuestions?.mapNotNull { question -> question?.surveyId }?.let { addAll(it) }
      dto.priorityQuestions?.mapNotNull { question -> question?.surveyId }?.let { addAll(it) }
    }
    // Each id starts its own request, and first() takes only the flow's first emission; for ids
    // [5, 7, 5] the map ends with keys 5 and 7.
    val surveyDeferred = questionIds.associateWith { surveyId ->
      scope.async { impl.getSurveyUseCase(GetSurveyProfileData(surveyId = surveyId, patientId = patientId)).mapResultOrThrow().first() }
    }
    // Awaiting rethrows any failed survey request.
    val surveys = surveyDeferred.mapValues { (_, deferred) -> deferred.await() }
    return toSymptomatorQuestions(dto = dto, surveyMap = surveys, uploadRules = rulesDto.toUploadSymptomatorFileRules())
  }
}
