package ru.evlarex.dorretro.presentation.doc.receive

import androidx.lifecycle.LiveData
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.presentation.appointment.attach.AttachPickedFile

interface ReceiveFileContract {

    /**
     * The file shared into the app, once per launch.
     */
    val uploadResult: LiveData<Event<AttachPickedFile>>
}
