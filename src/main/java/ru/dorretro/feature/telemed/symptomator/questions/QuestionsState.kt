/*
 * Declares the back, next, skip, link, file and URL actions that a questions screen state handles,
 * marked @Stable for Compose.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Stable
import ru.dorretro.feature.telemed.symptomator.questions.model.FileUiModel

@Stable
interface QuestionsState {
    fun onBackClick()
    fun onNextClick()
    fun onSkipClick()
    fun onLinkClick(link: String)
    fun onFileClick(file: FileUiModel)
    fun onUrlClick(url: String)
}
