/*
 * Lets the first appointment sheet open details for a start flow.
 */
package ru.dorretro.core.ui.bottomsheet

import android.content.Context
import ru.evlarex.domain.analytics.models.StartFlow

interface FirstAppointmentNavigator {

    fun navigate(context: Context, startFlow: StartFlow)
}
