/*
 * Fetches the symptomator questions and the file upload rules concurrently in the given scope.
 * When the payload has a patient id, it then loads every survey those questions reference and maps
 * everything into SymptomatorQuestions.
 */
package ru.evlarex.data.net.telemed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import ru.evlarex.data.net.telemed.model.SymptomatorQuestionsDto
import ru.evlarex.data.net.telemed.model.UploadSymptomatorFileRulesDto
import ru.evlarex.data.net.telemed.model.toSymptomatorQuestions
import ru.evlarex.data.net.telemed.model.toUploadSymptomatorFileRules
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

internal class TelemedDataSourceImplGetSymptomatorQuestionsClosure2(
  private val dataSource: TelemedDataSourceImpl,
  private val payload: SymptomatorQuestionsPayload,
) : suspend (CoroutineScope) -> SymptomatorQuestions {
  override suspend fun invoke(scope: CoroutineScope): SymptomatorQuestions {
    val patientId = payload.patientId
    // Both requests start before either is awaited. awaitAll returns a list of their common
    // supertype, so the results are cast back below, and a failure in either request is thrown
    // here.
    val (questionsResult, uploadRulesResult) = awaitAll(
      scope.async(block = TelemedDataSourceImplGetSymptomatorQuestionsClosure2x1(dataSource, payload)),
      scope.async(block = TelemedDataSourceImplGetSymptomatorQuestionsClosure2x2(dataSource)),
    )
    val questionsResponse = questionsResult as SymptomatorQuestionsDto
    val uploadRulesDto = uploadRulesResult as UploadSymptomatorFileRulesDto

    // Without a patient id, no survey is fetched and the mapping gets an empty survey map.
    if (patientId == null) {
      return questionsResponse.toSymptomatorQuestions(
        surveys = emptyMap(),
        uploadRules = uploadRulesDto.toUploadSymptomatorFileRules(),
      )
    }

    // survey ids referenced by symptom, other and priority questions
    val surveyIds = buildList {
      // Null lists, null entries and questions with no survey id are skipped, and the same id may
      // be added more than once.
      questionsResponse.symptoms.orEmpty().forEach { symptom ->
        symptom?.questions.orEmpty().forEach { question ->
          question?.surveyId?.let(::add)
        }
      }
      questionsResponse.otherQuestions.orEmpty().forEach { question ->
        question?.surveyId?.let(::add)
      }
      questionsResponse.priorityQuestions.orEmpty().forEach { question ->
        question?.surveyId?.let(::add)
      }
    }

    // Every survey request is launched before the first await, so they run concurrently. A
    // repeated id keeps only the last deferred; for example, ids [4, 7, 4] give two keys.
    val surveyIdToSurvey = surveyIds.associateWith { surveyId ->
      scope.async {
        // Only the first value the use case's flow emits is used as the survey.
        dataSource.getSurveyUseCase(GetSurveyProfileData(surveyId, patientId)).mapResultOrThrow().first()
      }
    }.mapValues { (_, deferred) -> deferred.await() }

    return questionsResponse.toSymptomatorQuestions(
      surveys = surveyIdToSurvey,
      uploadRules = uploadRulesDto.toUploadSymptomatorFileRules(),
    )
  }
}
