/*
 * Saves a user name through ChangeUserInfoUseCase and reports the outcome in two ways: a one-shot
 * save event on success, and a userName state that carries any validation message back to the
 * form.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.user

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.domain.Event
import ru.evlarex.domain.user.ChangeUserInfoUseCase
import ru.evlarex.domain.user.model.NullableUserInfo

class EnterUserNameViewModel(
    private val changeUserInfoUseCase: ChangeUserInfoUseCase,
) : ViewModel() {

    /**
     * This flow has no replay, so an event emitted while nothing collects saveEvents is lost.
     */
    private val _saveEvents = MutableSharedFlow<Event<Unit>>()
    val saveEvents: Flow<Event<Unit>> = _saveEvents.asSharedFlow()
    /**
     * Holds the validation message rather than the entered name; it is emptied when each save
     * starts, and EnterUserNameScreen reads it as error text.
     */
    val userName = mutableStateOf("")

    fun onSaveUserName(name: String) {
        if (name.isBlank()) {
            return
        }
        val info = NullableUserInfo(name = name)
        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared.
        changeUserInfoUseCase(info)
            .onStart { userName.value = "" }
            .onEach { result ->
                if (result.isSuccess) {
                    _saveEvents.emit(Event(Unit))
                }
                val exception = result.exceptionOrNull()
                if (exception is ValidationException) {
                    // When errors is null the state becomes an empty string, so no error is shown;
                    // other exception types leave the state empty.
                    userName.value = exception.errors?.userInfoMessage.orEmpty()
                }
            }
            .launchIn(viewModelScope)
    }
}
