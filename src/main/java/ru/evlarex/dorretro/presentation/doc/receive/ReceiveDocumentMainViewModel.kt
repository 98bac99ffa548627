/*
 * Holds one untyped MutableLiveData that any holder can read or set.
 */
package ru.evlarex.dorretro.presentation.doc.receive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReceiveDocumentMainViewModel : ViewModel() {
    val liveData: MutableLiveData<Any> = MutableLiveData()
}
