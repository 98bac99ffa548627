/*
 * Closed set of questions-screen events: the data objects carry nothing, while each data class
 * holds a single value such as a URL, draft id, upload limit, file rules or results input.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules
import ru.dorretro.feature.telemed.symptomator.results.model.SymptomatorResultsInput

/**
 * Sealed, so a when over these events can be exhaustive, and a new event forces each such when
 * expression to handle it.
 */
sealed interface SymptomatorQuestionsUiEvent {
    data object Back : SymptomatorQuestionsUiEvent
    data object CloseQuestions : SymptomatorQuestionsUiEvent
    data class Image(val url: String) : SymptomatorQuestionsUiEvent
    data class Link(val link: String) : SymptomatorQuestionsUiEvent
    data class ChooseOperator(val draftId: Int) : SymptomatorQuestionsUiEvent
    data class Chat(val draftId: Int) : SymptomatorQuestionsUiEvent
    data class UploadFile(val limit: Int) : SymptomatorQuestionsUiEvent
    data class UploadFileInfo(val rules: UploadSymptomatorFileRules) : SymptomatorQuestionsUiEvent
    data class Results(val resultsInput: SymptomatorResultsInput) : SymptomatorQuestionsUiEvent
}
