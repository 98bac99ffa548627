/*
 * Declares a single call-placing contract taking a phone number and screen type.
 */
package ru.dorretro.core.ui

import ru.evlarex.domain.analytics.models.ActiveScreenType

interface AppointmentCaller {

    fun makeCall(phoneNumber: String, screenType: ActiveScreenType)
}
