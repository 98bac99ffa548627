/*
 * Holds the question-image informer's shown flag as Compose state, which follows the informer flow
 * from creation until the view model is cleared; the click closure writes the same state.
 */
package ru.dorretro.feature.telemed.symptomator.image

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.telemed.GetQuestionImageInformerUseCase
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCase

class QuestionImageViewModel(
    val getQuestionImageInformerUseCase: GetQuestionImageInformerUseCase,
    val setQuestionImageInformerShownUseCase: SetQuestionImageInformerShownUseCase,
) : ViewModel() {
    /**
     * Starts false, so the informer counts as not shown until the flow delivers its first value.
     */
    val informerShownState = mutableStateOf(value = false)

    init {
        getQuestionImageInformerUseCase(Unit)
            .mapResultOrSkip()
            .onEach { informerShown -> informerShownState.value = informerShown }
            .launchIn(viewModelScope)
    }
}
