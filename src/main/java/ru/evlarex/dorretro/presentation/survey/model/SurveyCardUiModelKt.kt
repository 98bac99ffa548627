/*
 * Converts a domain SurveyCard into its UI card, copying every scalar field unchanged and
 * rebuilding each domain tag as a SurveyTagUiModel.
 */
package ru.evlarex.dorretro.presentation.survey.model

import ru.evlarex.domain.survey.model.SurveyCard

fun SurveyCard.toSurveyCardUiModel(): SurveyCardUiModel {
    // Tags keep their incoming order, and sort is only copied, not applied. An empty tag list
    // gives an empty list.
    return SurveyCardUiModel(
        id = id,
        title = title,
        shortName = shortName,
        description = description,
        author = author,
        source = source,
        createdAt = createdAt,
        imageUrl = imageUrl,
        tags = tags.map { tag ->
            SurveyTagUiModel(
                id = tag.id,
                name = tag.name,
                sort = tag.sort,
                surveysCount = tag.surveysCount,
            )
        },
    )
}
