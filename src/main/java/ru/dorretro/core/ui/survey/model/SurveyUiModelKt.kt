/*
 * Converts a domain Survey into the UI model, mapping each question type to its UI counterpart and
 * collecting the pre-selected variants.
 */
package ru.dorretro.core.ui.survey.model

import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.survey.model.SurveyQuestionType

/**
 * surveyInfo is always non-null here, though the UI model allows null.
 */
fun Survey.toSurveyUiModel(): SurveyUiModel {
    return SurveyUiModel(
        surveyInfo = SurveyInfoUiModel(
            id = id,
            title = title,
            shortName = shortName,
            description = description,
            author = author,
            source = source,
            createdAt = createdAt,
        ),
        questions = questions.map { surveyQuestion ->
            SurveyQuestionUiModel(
                id = surveyQuestion.id,
                name = surveyQuestion.name,
                type = when (surveyQuestion.type) {
                    // This when has no else branch, so any new domain question type stops
                    // compilation until it is mapped here.
                    SurveyQuestionType.SINGLE -> SurveyQuestionTypeUiModel.SINGLE
                    SurveyQuestionType.SCALE -> SurveyQuestionTypeUiModel.SCALE
                },
                answers = surveyQuestion.answers.map { answerVariant ->
                    SurveyAnswerVariantUiModel(
                        id = answerVariant.id,
                        name = answerVariant.name,
                    )
                },
                imageUrl = surveyQuestion.imageUrl,
            )
        },
        // Pre-selected answer variants, keyed by question id
        answers = buildMap {
            // For example, question 3 with variant 8 selected yields the entry 3 to 8. Questions
            // with no selection get no key.
            questions.forEach { question ->
                question.answers.forEach { variant ->
                    if (variant.isSelected) {
                        // If one question has several selected variants, put overwrites the entry,
                        // so the last one in list order wins.
                        put(
                            key = question.id,
                            value = variant.id,
                        )
                    }
                }
            }
        },
    )
}
