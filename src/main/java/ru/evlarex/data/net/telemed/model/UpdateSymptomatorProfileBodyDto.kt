/*
 * Holds a symptom profile update for one patient as a Gson request body: picked symptoms,
 * free-text extra symptoms, answers and skipped questions.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

/**
 * Only clientType is non-nullable, so every body must name a client type. patientId and each list
 * may be null.
 */
data class UpdateSymptomatorProfileBodyDto(
    @SerializedName("patient_id")
    private val patientId: Int?,
    @SerializedName("symptoms")
    private val symptoms: List<SymptomatorSearchSuggestDto>?,
    @SerializedName("additional_symptoms")
    private val additionalSymptoms: List<String>?,
    @SerializedName("client_type")
    private val clientType: SymptomatorClientTypeDto,
    @SerializedName("answers")
    private val answers: List<SymptomatorProfileAnswerDto>?,
    @SerializedName("skipped_questions")
    private val skippedQuestions: List<SkippedQuestionDto>?
)
