/*
 * Maps domain results blocks to UI blocks. The block type is translated by a same-name enum
 * mapping, and the title passes through unchanged.
 */
package ru.evlarex.dorretro.presentation.survey.model

import ru.evlarex.domain.survey.model.SurveyResultsBlock
import ru.evlarex.domain.survey.model.SurveyResultsBlockType

fun SurveyResultsBlock.toSurveyResultsBlockUiModel(): SurveyResultsBlockUiModel {
    return SurveyResultsBlockUiModel(
        type = type.toUiModel(),
        title = title,
    )
}

/**
 * Each domain constant maps to the UI constant of the same name, so BANNER_500 gives
 * SurveyResultsBlockTypeUiModel.BANNER_500.
 */
fun SurveyResultsBlockType.toUiModel(): SurveyResultsBlockTypeUiModel {
    // The when has no else branch and is used as a value, so it must stay exhaustive. A new domain
    // constant stops compilation until a matching branch is added here.
    return when (this) {
        SurveyResultsBlockType.RESULT_CONCLUSION -> SurveyResultsBlockTypeUiModel.RESULT_CONCLUSION
        SurveyResultsBlockType.ABOUT_SUBSCRIPTION -> SurveyResultsBlockTypeUiModel.ABOUT_SUBSCRIPTION
        SurveyResultsBlockType.ABOUT_DOCTORS -> SurveyResultsBlockTypeUiModel.ABOUT_DOCTORS
        SurveyResultsBlockType.REVIEWS -> SurveyResultsBlockTypeUiModel.REVIEWS
        SurveyResultsBlockType.SUBSCRIPTION_STATS -> SurveyResultsBlockTypeUiModel.SUBSCRIPTION_STATS
        SurveyResultsBlockType.SERVICE -> SurveyResultsBlockTypeUiModel.SERVICE
        SurveyResultsBlockType.BANNER_500 -> SurveyResultsBlockTypeUiModel.BANNER_500
        SurveyResultsBlockType.RELATED_SURVEYS -> SurveyResultsBlockTypeUiModel.RELATED_SURVEYS
        SurveyResultsBlockType.SUB_PROMO -> SurveyResultsBlockTypeUiModel.SUB_PROMO
    }
}
