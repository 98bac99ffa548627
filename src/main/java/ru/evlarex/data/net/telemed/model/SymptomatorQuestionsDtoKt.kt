/*
 * Maps the symptomator questionnaire DTO into domain models: symptoms with their own questions,
 * other questions and priority questions. Missing lists become empty, missing strings empty and
 * missing flags false. Questions that cannot be mapped are dropped at every level. The caller
 * supplies survey questions' surveys through a map loaded beforehand, and passes the upload rules
 * through unchanged.
 */
package ru.evlarex.data.net.telemed.model

import ru.evlarex.data.net.telemed.toConversationAttachment
import ru.evlarex.data.net.telemed.toSymptomatorSearchSuggest
import ru.evlarex.domain.survey.model.Survey
import ru.evlarex.domain.telemed.model.SymptomatorAnswer
import ru.evlarex.domain.telemed.model.SymptomatorQuestion
import ru.evlarex.domain.telemed.model.SymptomatorQuestionBlock
import ru.evlarex.domain.telemed.model.SymptomatorQuestionType
import ru.evlarex.domain.telemed.model.SymptomatorQuestions
import ru.evlarex.domain.telemed.model.SymptomatorSearchSuggest
import ru.evlarex.domain.telemed.model.SymptomatorSymptomQuestion
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

/**
 * Questions without an id and symptoms that cannot be read are dropped; a question of a survey
 * takes the survey loaded for its id from [surveys].
 */
internal fun SymptomatorQuestionsDto.toSymptomatorQuestions(
    surveys: Map<Int, Survey>,
    uploadRules: UploadSymptomatorFileRules,
): SymptomatorQuestions = SymptomatorQuestions(
    symptoms = symptoms.orEmpty().mapNotNull { category ->
        val symptom = category?.symptom?.toSymptomatorSearchSuggest() ?: return@mapNotNull null
        // A category is kept only when its symptom maps. Its questions keep only the entries that
        // map: for questions [null, {id=null}, {id=5}] the symptom gets one question, id 5.
        SymptomatorSymptomQuestion(
            symptom = symptom,
            questions = category.questions.orEmpty().mapNotNull { it?.toSymptomatorQuestion(surveys) },
        )
    },
    otherQuestions = otherQuestions.orEmpty().mapNotNull { it?.toSymptomatorQuestion(surveys) },
    approximateTime = approximateTime ?: 0,
    isEmergency = isEmergency ?: false,
    firstUnansweredProfileQuestionId = firstUnansweredProfileQuestionId,
    firstUnansweredProfileSymptomId = firstUnansweredProfileSymptomId,
    priorityQuestions = priorityQuestions.orEmpty().mapNotNull { it?.toSymptomatorQuestion(surveys) },
    uploadRules = uploadRules,
)

/**
 * An extension function compiles to a static method that takes its receiver as the first
 * parameter. This function and the extension above would therefore share one JVM signature, and
 * the JvmName keeps them apart. It only delegates to the extension.
 */
@JvmName("toSymptomatorQuestionsOf")
internal fun toSymptomatorQuestions(
    dto: SymptomatorQuestionsDto,
    surveyMap: Map<Int, Survey>,
    uploadRules: UploadSymptomatorFileRules,
): SymptomatorQuestions = dto.toSymptomatorQuestions(surveyMap, uploadRules)

/**
 * A question of an unknown type is UNSUPPORTED, so the screen can skip it.
 */
internal fun SymptomatorQuestionDto.toSymptomatorQuestion(surveys: Map<Int, Survey>): SymptomatorQuestion? {
    // Without an id the function returns null, and every caller's mapNotNull drops the question.
    val questionId = id ?: return null
    // survey is null when the question has no surveyId or the map holds no survey for it. answers
    // maps each element, so that list holds no nulls.
    return SymptomatorQuestion(
        id = questionId,
        name = name.orEmpty(),
        isRequired = isRequired ?: false,
        type = when (type) {
            // Each DTO type maps to the domain constant of the same name. The when is an
            // expression, so a new SymptomatorQuestionTypeDto constant needs a branch here before
            // the code compiles.
            SymptomatorQuestionTypeDto.TEXT -> SymptomatorQuestionType.TEXT
            SymptomatorQuestionTypeDto.SINGLE -> SymptomatorQuestionType.SINGLE
            SymptomatorQuestionTypeDto.MULTIPLE -> SymptomatorQuestionType.MULTIPLE
            SymptomatorQuestionTypeDto.SCALE -> SymptomatorQuestionType.SCALE
            SymptomatorQuestionTypeDto.SLIDER -> SymptomatorQuestionType.SLIDER
            SymptomatorQuestionTypeDto.MULTIPLE_TAG -> SymptomatorQuestionType.MULTIPLE_TAG
            SymptomatorQuestionTypeDto.SURVEY -> SymptomatorQuestionType.SURVEY
            // A missing type, such as an absent JSON key, becomes UNSUPPORTED rather than dropping
            // the question.
            null -> SymptomatorQuestionType.UNSUPPORTED
        },
        comment = comment.orEmpty(),
        placeholder = placeholder.orEmpty(),
        relatedToSymptom = relatedToSymptom ?: false,
        link = link.orEmpty(),
        linkText = linkText.orEmpty(),
        imageUrls = imageUrls.orEmpty(),
        answers = answers.orEmpty().map { it.toSymptomatorAnswer() },
        survey = surveyId?.let(surveys::get),
        isPrefilled = isPrefilled ?: false,
        instruction = instruction.orEmpty(),
        blocksScheme = blocksScheme.orEmpty().map {
            // The when has no null branch and no else, so a new SymptomatorQuestionBlockDto
            // constant needs its own branch here.
            when (it) {
                SymptomatorQuestionBlockDto.QUESTION -> SymptomatorQuestionBlock.QUESTION
                SymptomatorQuestionBlockDto.ATTACHMENTS -> SymptomatorQuestionBlock.ATTACHMENTS
            }
        },
    )
}

/**
 * The answer keeps its id, sliderValue and surveyProfileId as they come, null included. A null
 * files list gives no attachments, and each file is mapped to a conversation attachment.
 */
internal fun SymptomatorAnswerDto.toSymptomatorAnswer(): SymptomatorAnswer = SymptomatorAnswer(
    id = id,
    name = name.orEmpty(),
    hasComment = hasComment ?: false,
    commentPlaceholder = commentPlaceholder.orEmpty(),
    isAnswered = isAnswered ?: false,
    comment = comment.orEmpty(),
    textValue = textValue.orEmpty(),
    sliderValue = sliderValue,
    surveyProfileId = surveyProfileId,
    files = files.orEmpty().map { it.toConversationAttachment() },
)

/**
 * The symptom as the profile requests send it; [index] is its place in the chosen list.
 */
internal fun SymptomatorSearchSuggest.toSymptomatorSearchSuggestDto(index: Int): SymptomatorSearchSuggestDto =
    SymptomatorSearchSuggestDto(
        id = id,
        name = name,
        searchSynonym = searchSynonym,
        isDefault = isDefault,
        sort = index,
        alias = null,
        isEmergency = isEmergency,
        label = label,
    )
