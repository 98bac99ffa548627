/*
 * Lets the flow check and start in-app messages through its host.
 */
package ru.dorretro.feature.appointment.clinic

import ru.dorretro.core.ui.inapp.InAppInput

interface ACFlowContract {
    val isInAppShowing: Boolean
    fun startInApp(input: InAppInput)
}
