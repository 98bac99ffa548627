/*
 * Lets flow code check for and start in-app banners through its host.
 */
package ru.dorretro.feature.appointment.doctor

import ru.dorretro.core.ui.inapp.InAppInput

interface ADFlowContract {
    fun startInApp(input: InAppInput)
    fun hasInAppToShow(): Boolean
}
