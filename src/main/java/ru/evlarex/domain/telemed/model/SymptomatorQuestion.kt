/*
 * One question with a required flag, a type, texts, an optional link and images, its answers, a
 * nullable Survey, a prefilled flag, an instruction and a blocksScheme list of
 * SymptomatorQuestionBlock values.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.survey.model.Survey

data class SymptomatorQuestion(
    val id: Int,
    val name: String,
    val isRequired: Boolean,
    val type: SymptomatorQuestionType,
    val comment: String,
    val placeholder: String,
    val relatedToSymptom: Boolean,
    val link: String,
    val linkText: String,
    val imageUrls: List<String>,
    val answers: List<SymptomatorAnswer>,
    val survey: Survey?,
    val isPrefilled: Boolean,
    val instruction: String,
    val blocksScheme: List<SymptomatorQuestionBlock>
)
