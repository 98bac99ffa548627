package ru.evlarex.dorretro.presentation.telemed.examinations.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.examinations.PatientCardUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.model.PatientCardUiModel

class StatePatientCardImpl(
    private val listener: PatientCardUiListener,
) : StatePatientCard {
    val card: MutableState<PatientCardUiModel?> = mutableStateOf(null)

    override fun getCard(): PatientCardUiModel? = card.value

    /** The card's edit action is the listener's dismiss: the view model opens the patient form. */
    override fun onEditPatientClick() {
        listener.onDismissClick()
    }
}
