/*
 * Converts domain symptomator questions into UI question models and turns the user's answer states
 * back into profile answers. Questions are flattened into one list whose section order depends on
 * the emergency flag, and questions of an unsupported type are dropped. On the way back, each
 * answer-state subtype builds its own profile answers, and initialValueChanged is worked out by
 * comparing the current input with the values the question model carried in.
 */
package ru.dorretro.feature.telemed.symptomator.questions.model

import kotlin.math.round
import ru.evlarex.domain.telemed.model.SymptomatorProfileAnswer
import ru.evlarex.domain.telemed.model.SymptomatorQuestion
import ru.evlarex.domain.telemed.model.SymptomatorQuestionBlock
import ru.evlarex.domain.telemed.model.SymptomatorQuestionType
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorSymptomQuestion
import ru.dorretro.core.ui.survey.model.toSurveyUiModel
import ru.dorretro.feature.telemed.symptomator.search.model.toExistingUiModel
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

fun SymptomatorQuestions.toQuestionUiModels(
    isEmergency: Boolean,
): List<SymptomatorQuestionUiModel> {
    // In an emergency the priority questions come first; otherwise they come last. For example,
    // priority [P], one symptom with [q1, q2] and other [O] give P, q1, q2, O in an emergency and
    // q1, q2, O, P otherwise.
    return if (isEmergency) {
        priorityQuestions.mapNotNull { it.toQuestionUiModel(null) } +
            symptoms.flatMap { it.toSymptomQuestionUiModels() } +
            otherQuestions.mapNotNull { it.toQuestionUiModel(null) }
    } else {
        symptoms.flatMap { it.toSymptomQuestionUiModels() } +
            otherQuestions.mapNotNull { it.toQuestionUiModel(null) } +
            priorityQuestions.mapNotNull { it.toQuestionUiModel(null) }
    }
}

fun SymptomatorSymptomQuestion.toSymptomQuestionUiModels(): List<SymptomatorQuestionUiModel> {
    // The symptom model is built once and attached to every question of this symptom.
    // toProfileAnswers later reads symptomId back from question.symptom, while questions made with
    // null report no symptom id.
    val symptomModel = symptom.toExistingUiModel()
    return questions.mapNotNull { it.toQuestionUiModel(symptomModel) }
}

/**
 * Returns null only for UNSUPPORTED questions, and every caller here uses mapNotNull, so such
 * questions drop out of the list instead of failing.
 */
fun SymptomatorQuestion.toQuestionUiModel(
    existing: SymptomatorSuggestUiModel.Existing?,
): SymptomatorQuestionUiModel? {
    return SymptomatorQuestionUiModel(
        id = id,
        name = name,
        isRequired = isRequired,
        type = when (type) {
            SymptomatorQuestionType.TEXT -> SymptomatorQuestionTypeUiModel.TEXT
            SymptomatorQuestionType.SINGLE -> SymptomatorQuestionTypeUiModel.SINGLE
            SymptomatorQuestionType.MULTIPLE -> SymptomatorQuestionTypeUiModel.MULTIPLE
            SymptomatorQuestionType.SCALE -> SymptomatorQuestionTypeUiModel.SCALE
            SymptomatorQuestionType.SLIDER -> SymptomatorQuestionTypeUiModel.SLIDER
            SymptomatorQuestionType.MULTIPLE_TAG -> SymptomatorQuestionTypeUiModel.MULTIPLE_TAG
            SymptomatorQuestionType.SURVEY -> SymptomatorQuestionTypeUiModel.SURVEY
            // This return leaves the whole function from inside the when expression, so no model
            // is built for this question.
            SymptomatorQuestionType.UNSUPPORTED -> return null
        },
        comment = comment,
        placeholder = placeholder,
        link = link,
        linkText = linkText,
        imageUrls = imageUrls,
        answers = answers.map {
            // Earlier answer values (isAnswered, comment, textValue, sliderValue) are copied so
            // toProfileAnswers can compare the user's input against them. For example, the text
            // and slider branches read the first answer's textValue and sliderValue.
            SymptomatorAnswerUiModel(
                id = it.id,
                name = it.name,
                hasComment = it.hasComment,
                commentPlaceholder = it.commentPlaceholder,
                isAnswered = it.isAnswered,
                comment = it.comment,
                textValue = it.textValue,
                sliderValue = it.sliderValue,
                surveyProfileId = it.surveyProfileId,
                files = it.files.map { it.toFileUiModel() },
            )
        },
        symptom = existing,
        survey = survey?.toSurveyUiModel(),
        isPrefilled = isPrefilled,
        instruction = instruction,
        blocksScheme = blocksScheme.map {
            // The when has no else branch, so it has to list every block value to stay exhaustive.
            when (it) {
                SymptomatorQuestionBlock.QUESTION -> SymptomatorQuestionBlockUiModel.QUESTION
                SymptomatorQuestionBlock.ATTACHMENTS -> SymptomatorQuestionBlockUiModel.ATTACHMENTS
            }
        },
    )
}

/**
 * Multiple and tag states give one entry per selected answer, and scale and single give zero or
 * one. Slider, text and survey always give exactly one entry.
 */
fun QuestionsAnswerState.toProfileAnswers(): List<SymptomatorProfileAnswer> {
    return when (this) {
        is QuestionsMultipleAnswerState -> selectedAnswersView.mapIndexed { index, comment ->
            val commentText = comment.comment.trim().takeIf { it.isNotBlank() }
            // The stored comment is found by answer id and compared with a model built from the
            // trimmed comment, where a blank comment becomes "". The answer counts as unchanged
            // only when both match, and an answer that wasn't checked before counts as changed.
            val initialComment = question.getCheckedComments().find { it.answer.id == comment.answer.id }
            val initialAnswer = SymptomatorAnswerCommentUiModel(
                answer = comment.answer,
                comment = commentText ?: "",
            )
            // Files are attached only to the first entry so they aren't repeated. When nothing is
            // selected, no entry is made and no file ids are sent.
            SymptomatorProfileAnswer(
                answerId = comment.answer.id,
                symptomId = question.symptom?.id,
                questionId = question.id,
                wasPrefilled = question.isPrefilled,
                initialValueChanged = initialAnswer != initialComment,
                comment = commentText,
                fileIds = if (index != 0) emptyList() else visibleFiles.map { it.id },
            )
        }
        is QuestionsMultipleTagAnswerState -> selectedValuesView.mapIndexed { index, answer ->
            val initialAnswer = question.getCheckedAnswers().find { it.id == answer.id }
            // Changed unless the whole selected answer model equals one of the answers already
            // checked with the same id.
            SymptomatorProfileAnswer(
                answerId = answer.id,
                symptomId = question.symptom?.id,
                questionId = question.id,
                wasPrefilled = question.isPrefilled,
                initialValueChanged = answer != initialAnswer,
                fileIds = if (index != 0) emptyList() else visibleFiles.map { it.id },
            )
        }
        is QuestionsScaleAnswerState -> {
            // selectedValue is a 1-based position, so 3 picks answers[2]. A null value or an
            // out-of-range position gives an empty list, and the change check compares positions,
            // not ids.
            val selectedAnswer = selectedValue?.let { question.answers.getOrNull(it - 1) }
            if (selectedAnswer != null) {
                listOf<SymptomatorProfileAnswer>(
                    SymptomatorProfileAnswer(
                        answerId = selectedAnswer.id,
                        symptomId = question.symptom?.id,
                        questionId = question.id,
                        wasPrefilled = question.isPrefilled,
                        initialValueChanged = selectedValue != question.getSelectedPosition(),
                        fileIds = visibleFiles.map { it.id },
                    )
                )
            } else {
                emptyList<SymptomatorProfileAnswer>()
            }
        }
        is QuestionsSingleAnswerState -> {
            val args = selectedState?.let { answer ->
                val commentText = answer.comment.trim().takeIf { it.isNotBlank() }
                // A single-choice question has at most one checked comment, so it is compared
                // directly without any lookup by id.
                val initialComment = question.getCheckedComment()
                val initialAnswer = SymptomatorAnswerCommentUiModel(
                    answer = answer.answer,
                    comment = commentText ?: "",
                )
                SymptomatorProfileAnswer(
                    answerId = answer.answer.id,
                    symptomId = question.symptom?.id,
                    questionId = question.id,
                    wasPrefilled = question.isPrefilled,
                    initialValueChanged = initialAnswer != initialComment,
                    comment = commentText,
                    fileIds = visibleFiles.map { it.id },
                )
            }
            if (args != null) listOf(args) else emptyList()
        }
        is QuestionsSliderAnswerState -> {
            // округляем до одного знака после запятой
            val value = round(sliderValue.value * 10) / 10
            // The stored value is the first answer's sliderValue. The answer counts as unchanged
            // only when that exists and equals the rounded value, so 4.26 becomes round(42.6) / 10
            // = 4.3, and a missing stored value always counts as changed.
            val initialValue = question.answers.firstOrNull()?.sliderValue
            listOf<SymptomatorProfileAnswer>(
                SymptomatorProfileAnswer(
                    answerId = null,
                    symptomId = question.symptom?.id,
                    questionId = question.id,
                    wasPrefilled = question.isPrefilled,
                    initialValueChanged = !(initialValue != null && value == initialValue),
                    sliderValue = value,
                    fileIds = visibleFiles.map { it.id },
                )
            )
        }
        is QuestionsTextAnswerState -> {
            // Trimmed text is compared with the first answer's textValue, with null treated as "",
            // so whitespace-only input against no stored text counts as unchanged.
            val text = value.trim()
            // symptomId and questionId are passed by position here, so this relies on them being
            // the second and third constructor parameters.
            listOf<SymptomatorProfileAnswer>(
                SymptomatorProfileAnswer(
                    answerId = null,
                    question.symptom?.id,
                    question.id,
                    wasPrefilled = question.isPrefilled,
                    initialValueChanged = text != (question.answers.firstOrNull()?.textValue ?: ""),
                    textValue = text,
                    fileIds = visibleFiles.map { it.id },
                )
            )
        }
        is QuestionsSurveyAnswerState -> {
            // The survey counts as changed when its answer map differs from the survey's stored
            // answers. A question without a survey compares against an empty map.
            listOf<SymptomatorProfileAnswer>(
                SymptomatorProfileAnswer(
                    answerId = null,
                    symptomId = question.symptom?.id,
                    questionId = question.id,
                    wasPrefilled = question.isPrefilled,
                    initialValueChanged = answers != (question.survey?.answers ?: emptyMap<Int, Int>()),
                    surveyProfileId = selectedId,
                    fileIds = visibleFiles.map { it.id },
                )
            )
        }
    }
}
