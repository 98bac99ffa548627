/*
 * Implements BtnSuccessData with constants: no title, note or event, a count of zero, and both
 * flags false, so readers see non-empty info and no online consultation.
 */
package ru.dorretro.feature.appointment.screen.success.btn

import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessData

internal class FakeBtnSuccessScreenUiStateProviderGetBtnSuccessDataClosure : BtnSuccessData {
    override val title: String? = null
    override val note: String? = null
    /**
     * Declared without a type, so it is a plain Int where the interface allows Int?.
     */
    override val count = 0
    override val isInfoEmpty = false
    override val isOnlineConsultation = false
    override val event: UiEvent<Unit>? = null
}
