/*
 * Builds a category's UI model from the domain category in one pass. Each domain enum is
 * translated into its UI counterpart by an exhaustive when. Nested questions and their variants
 * are copied field by field, keeping list order. Nullable domain values stay null in the UI model.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.model

import ru.evlarex.domain.telemed.model.MedCardCategory
import ru.evlarex.domain.telemed.model.MedCardQuestionInputType
import ru.evlarex.domain.telemed.model.MedCardQuestionType
import ru.evlarex.domain.telemed.model.QuestionSpecialType

/**
 * The suppression covers the four when expressions, which add one branch per enum constant.
 * Because each when is used as a value, a new domain constant without a matching branch stops
 * compilation.
 */
@Suppress("CyclomaticComplexMethod")
internal fun MedCardCategory.toUiModel(): MedCardCategoryUiModel =
    MedCardCategoryUiModel(
        id = id,
        name = name,
        iconUrl = iconUrl,
        specialType = when (specialType) {
            // A null special type marks an ordinary category and stays null.
            ru.evlarex.domain.telemed.model.CategorySpecialType.CHRONICLE_DISEASES -> CategorySpecialTypeUiModel.CHRONICLE_DISEASES
            ru.evlarex.domain.telemed.model.CategorySpecialType.HEREDITARY_DISEASES -> CategorySpecialTypeUiModel.HEREDITARY_DISEASES
            ru.evlarex.domain.telemed.model.CategorySpecialType.BODY_PARAMETERS -> CategorySpecialTypeUiModel.BODY_PARAMETERS
            null -> null
        },
        questions = questions
            .map { question ->
                MedCardQuestionUiModel(
                    id = question.id,
                    name = question.name,
                    type = when (question.type) {
                        // Question type has no null case, so every question gets one of these four
                        // types.
                        MedCardQuestionType.SINGLE -> QuestionTypeUiModel.SINGLE
                        MedCardQuestionType.MULTIPLE -> QuestionTypeUiModel.MULTIPLE
                        MedCardQuestionType.INPUT -> QuestionTypeUiModel.INPUT
                        MedCardQuestionType.TEXT -> QuestionTypeUiModel.TEXT
                    },
                    specialType = when (question.specialType) {
                        // Only these five special question types are mapped, and a question
                        // without one keeps null.
                        QuestionSpecialType.BIRTH_WEIGHT -> QuestionSpecialTypeUiModel.BIRTH_WEIGHT
                        QuestionSpecialType.BIRTH_HEIGHT -> QuestionSpecialTypeUiModel.BIRTH_HEIGHT
                        QuestionSpecialType.WEIGHT -> QuestionSpecialTypeUiModel.WEIGHT
                        QuestionSpecialType.HEIGHT -> QuestionSpecialTypeUiModel.HEIGHT
                        QuestionSpecialType.SMOKING -> QuestionSpecialTypeUiModel.SMOKING
                        null -> null
                    },
                    inputType = when (question.inputType) {
                        // The input type selects the text check in
                        // MedCardQuestionInputTypeUiModel, and a null input type passes through
                        // unchanged.
                        MedCardQuestionInputType.FLOAT -> MedCardQuestionInputTypeUiModel.FLOAT
                        MedCardQuestionInputType.INTEGER -> MedCardQuestionInputTypeUiModel.INTEGER
                        MedCardQuestionInputType.STRING -> MedCardQuestionInputTypeUiModel.STRING
                        null -> null
                    },
                    variants = question.variants
                        .map { variant ->
                            MedCardQuestionVariantUiModel(
                                name = variant.name,
                                id = variant.id,
                                hasComment = variant.hasComment,
                                commentPlaceholder = variant.commentPlaceholder,
                            )
                        },
                )
            },
    )
