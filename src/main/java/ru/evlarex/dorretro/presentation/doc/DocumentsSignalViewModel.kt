/*
 * Exposes two DocumentsSignal LiveData streams, "signal" and "pending", through SavedStateHandle,
 * so their latest values survive state restoration.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class DocumentsSignalViewModel(
  val state: SavedStateHandle,
) : ViewModel() {
  val signalLiveData: MutableLiveData<DocumentsSignal> = state.getLiveData("signal")
  val pendingLiveData: MutableLiveData<DocumentsSignal> = state.getLiveData("pending")
}
