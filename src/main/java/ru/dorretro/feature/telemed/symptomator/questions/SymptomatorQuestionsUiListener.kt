/*
 * Callbacks the questions UI calls on user actions, grouped as navigation, image and link taps,
 * draft retry, operator and chat choices, file upload and removal, selection, and per-page survey
 * steps.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Immutable
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel

@Immutable
interface SymptomatorQuestionsUiListener {

    /**
     * Overloaded below with an index parameter; callers pick the version by the argument they
     * pass.
     */
    fun onBackClick()
    fun onCloseClick()

    fun onImageClick(url: String)
    fun onLinkClick(link: String)

    fun onRetryClick(draftId: Int)

    fun onChooseOperatorClick(draftId: Int)
    fun onChatClick(draftId: Int)

    fun onUploadFileClick(limit: Int)
    fun onFileSelected(questionId: Int, file: FileUiModel)
    fun onFileRemove(questionId: Int)

    fun onDraftSelected(questionId: Int)
    fun onOptionSelected(questionId: Int)

    /** Callbacks of the question pages, keyed by the page index. */
    fun onBackClick(index: Int)
    fun onNextClick(index: Int)
    fun onFinishClick(index: Int)
    fun onDeleteFileClick(index: Int, file: FileUiModel)
    fun onUploadFileInfoClick()
    fun onSurveyAppear(index: Int)
    fun onSurveyDisappear(index: Int)
    fun onCalculateSurveyClick(index: Int)
}
