/*
 * Fixed PostponeConfirmationData sample with placeholder contact and time texts and isConfirmed
 * false, so the screen shows its button enabled and the reschedule sheet hidden.
 */
package ru.dorretro.feature.appointment.screen.postpone

import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData

class FakePostponeConfirmationScreenUiStateProviderGetDataClosure : PostponeConfirmationData {

    override val primaryText: UiText
        get() = UiText.Text("Фамилия И.А., +7(000)000-00-00")

    override val secondaryText: UiText
        get() = UiText.Text("Сегодня, 16 июня, в 12:45")

    override val isConfirmed: Boolean
        get() = false
}
