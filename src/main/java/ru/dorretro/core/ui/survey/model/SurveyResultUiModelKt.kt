/*
 * Maps a domain SurveyResult into its parcelable UI model, copying each field across.
 */
package ru.dorretro.core.ui.survey.model

import ru.evlarex.domain.survey.model.SurveyResult

fun SurveyResult.toSurveyResultUiModel(): SurveyResultUiModel {
    return SurveyResultUiModel(
        resultId = resultId,
        formattedValue = formattedValue,
        formattedMaxValue = formattedMaxValue,
        parameter = parameter?.let {
            // A null domain parameter stays null. Otherwise only its id and title are copied.
            SurveyResultParameterUiModel(
                id = it.id,
                title = it.title,
            )
        },
        title = title,
        description = description,
    )
}
