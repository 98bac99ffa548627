package ru.evlarex.dorretro.presentation.doc.receive

import androidx.lifecycle.LiveData
import ru.dorretro.core.ui.model.ContentState

interface ReceiveFileContract {

    /**
     * The `out` projection lets implementers expose LiveData of a ContentState subtype.
     */
    val uploadResult: LiveData<out ContentState>
}
