package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

/**
 * Holds whether the image screen shows its informer about zooming; the informer's button hides it.
 */
class SurveyQuestionImageViewModel : ViewModel() {

    var showInformer by mutableStateOf(true)
        private set

    fun onInformerActionClick() {
        showInformer = false
    }
}
