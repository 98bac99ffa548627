/*
 * Runs the referrer use case and reports each outcome to the hosting activity through
 * referrerEvent.
 */
package ru.evlarex.dorretro.presentation.auth.email

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.Event
import ru.evlarex.domain.user.ManageUserRefererUseCase

class AuthEmailFlowViewModel(
    val deepLinkUrl: String,
    private val manageReferrerUseCase: ManageUserRefererUseCase
) : ViewModel() {

    val referrerEvent = MutableLiveData<Event<Unit>>()

    var referrerChecked: Boolean = false
    var referrerSuccess: Boolean = false

    fun manageUserReferrer() {
        // Each call starts a new collection in viewModelScope. Every emission stores its success
        // flag and posts one event, and collection stops when the view model is cleared.
        manageReferrerUseCase.invoke(Unit)
            .onEach {
                referrerSuccess = it.isSuccess
                referrerEvent.postValue(Event(Unit))
            }
            .launchIn(viewModelScope)
    }

}
