/*
 * Declares what a points listener must supply: a start destination, a navigation event stream, and
 * checklist, up and back callbacks.
 */
package ru.evlarex.dorretro.presentation.points

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.Event

internal interface PointsListener {

    val startDest: PointsStartDest

    val navigationEvents: MutableLiveData<Event<Unit>>

    fun onCheckListItemChanged()

    fun onUpClicked()

    fun onBackClick()
}
