package ru.evlarex.dorretro.presentation.telemed.examinations.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * State of the error screen's buttons: they are enabled only while no patient reload runs.
 */
@Stable
class ExaminationsErrorScreenStateImpl {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val visible: Boolean
        get() = !isLoading.value
}
