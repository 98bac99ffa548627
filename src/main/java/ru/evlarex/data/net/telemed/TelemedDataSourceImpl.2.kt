package ru.evlarex.data.net.telemed

import kotlinx.coroutines.coroutineScope
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.survey.model.GetSurveyProfileData
import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorQuestionsPayload

/**
 * Network data source for the symptomator; survey lookups go through getSurveyUseCase and
 * everything else through api.
 */
internal class TelemedDataSourceImpl(
  internal val api: TelemedApi,
  internal val getSurveyUseCase: FlowUseCase<GetSurveyProfileData, Survey>,
) {
  /**
   * Runs inside coroutineScope, so a failure in any parallel fetch cancels the others and is
   * rethrown here.
   */
  suspend fun getSymptomatorQuestions(
    payload: SymptomatorQuestionsPayload
  ): SymptomatorQuestions = coroutineScope(TelemedDataSourceImplGetSymptomatorQuestionsClosure2(this, payload))

  /**
   * Returns the raw Retrofit Response; callers must check status and body themselves.
   */
  suspend fun getSymptomatorResultBlocks(id: Int) =
    TelemedDataSourceImplGetSymptomatorResultBlocksClosure2(this, id)()

  suspend fun getSymptomatorResultDiseases(id: Int) =
    TelemedDataSourceImplGetSymptomatorResultDiseasesClosure2(this, id)()

  suspend fun getSymptomatorResultDoctors(id: Int) =
    TelemedDataSourceImplGetSymptomatorResultDoctorsClosure2(this, id)()

  suspend fun getSymptomatorResultProfile(id: Int) =
    TelemedDataSourceImplGetSymptomatorResultProfileClosure2(this, id)()

  suspend fun getSymptomatorResultRecommendations(id: Int) = api.symptomatorRecommendations(id)
}
