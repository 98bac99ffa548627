/*
 * Lets an implementer expose a LiveData stream of refresh events.
 */
package ru.evlarex.dorretro.presentation.points

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.Event

interface PointsTabContract {

    val refreshEvents: MutableLiveData<Event<Unit>>
}
