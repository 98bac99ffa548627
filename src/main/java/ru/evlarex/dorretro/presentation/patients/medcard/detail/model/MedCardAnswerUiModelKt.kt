/*
 * Converts between domain and UI layers in both directions. A domain answer is copied field for
 * field into its UI model, and category states are flattened into question requests for saving.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import ru.evlarex.domain.patients.model.MedCardAnswerRequest
import ru.evlarex.domain.patients.model.MedCardQuestionRequest
import ru.evlarex.domain.telemed.model.MedCardAnswer
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardQuestionState

internal fun MedCardAnswer.toUiModel(): MedCardAnswerUiModel =
    MedCardAnswerUiModel(
        id = id,
        medicalCardQuestionId = medicalCardQuestionId,
        medicalCardQuestionCategoryId = medicalCardQuestionCategoryId,
        value = value,
        comment = comment,
    )

/**
 * filterIsInstance keeps only question states, so other kinds of child are dropped rather than
 * searched. Each answer's inputText is sent as the comment. Categories with two questions and one
 * question give three requests, in the original order, and an empty list gives an empty result.
 */
internal fun List<MedCardCategoryState>.toQuestionRequests(): ArrayList<MedCardQuestionRequest> =
    flatMap { categoryState ->
        categoryState.childCategories.filterIsInstance<MedCardQuestionState>().map { questionState ->
            MedCardQuestionRequest(
                id = questionState.question.id,
                answers = questionState.answers.map { answerState ->
                    MedCardAnswerRequest(
                        id = answerState.id,
                        comment = answerState.inputText,
                        value = answerState.value,
                    )
                }
            )
        }
    } as ArrayList<MedCardQuestionRequest>
