package ru.evlarex.dorretro.presentation.telemed.examinations.state

import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsUiListener
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel

/**
 * Holds both parts of the content; the view model writes into them in place as data arrives.
 */
class ExaminationsStateImpl(
    listener: ExaminationsUiListener,
    type: ExaminationsTypeUiModel,
) : ExaminationsState {
    override val patientCard: StatePatientCardImpl = StatePatientCardImpl(listener)
    override val examinations: StateExaminationsImpl = StateExaminationsImpl(listener, type)
}
