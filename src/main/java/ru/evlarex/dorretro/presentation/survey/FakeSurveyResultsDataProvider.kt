/*
 * Provides fixed survey-results block models, one for each block type listed here, each pairing a
 * SurveyResultsBlockTypeUiModel with a hard-coded title. The object holds nothing beyond these
 * vals, so every reader gets the same instances, and the @Stable annotation lets Compose treat
 * them as stable inputs.
 */
package ru.evlarex.dorretro.presentation.survey

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockTypeUiModel
import ru.evlarex.dorretro.presentation.survey.model.SurveyResultsBlockUiModel

@Stable
object FakeSurveyResultsDataProvider {
    val conclusionBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.RESULT_CONCLUSION,
        title = ""
    )

    /**
     * Titles are user-facing Russian text written inline rather than read from string resources,
     * unlike the text in surveyScreenLambda.
     */
    val relatedSurveysBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.RELATED_SURVEYS,
        title = "Опросники на ту же тему"
    )

    val aboutDoctorsBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.ABOUT_DOCTORS,
        title = "Вам могут помочь онлайн неврологи из МедПомощь"
    )

    val aboutSubscriptionBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.ABOUT_SUBSCRIPTION,
        title = "МедПомощь Плюс — это безлимитные онлайн-консультации с врачами от 660 руб/мес"
    )

    val subscriptionStatsBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.SUBSCRIPTION_STATS,
        title = "МедПомощь Плюс в цифрах"
    )

    val reviewsBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.REVIEWS,
        title = "Отзывы пользователей о наших консультациях"
    )

    val serviceBlock = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.SERVICE,
        title = "Предпочитаете очный визит в клинику?"
    )

    val banner500Block = SurveyResultsBlockUiModel(
        type = SurveyResultsBlockTypeUiModel.BANNER_500,
        title = ""
    )
}
