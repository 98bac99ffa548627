package ru.evlarex.dorretro.presentation.points

import androidx.lifecycle.MutableLiveData
import ru.evlarex.domain.Event

/**
 * Streams that tell the points and certificate screens to reload.
 */
internal interface UpdatePointsContract {
    fun getPointsEvents(): MutableLiveData<Event<Unit>>

    fun getCertificateEvents(): MutableLiveData<Event<Unit>>
}
