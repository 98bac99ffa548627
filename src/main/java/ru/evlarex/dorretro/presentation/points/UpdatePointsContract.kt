/*
 * Lets an implementer expose separate event LiveData streams for points updates and certificate
 * updates.
 */
package ru.evlarex.dorretro.presentation.points

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.Event

internal interface UpdatePointsContract {
    val pointsEvents: MutableLiveData<Event<Unit>>

    val certificateEvents: MutableLiveData<Event<Unit>>
}
