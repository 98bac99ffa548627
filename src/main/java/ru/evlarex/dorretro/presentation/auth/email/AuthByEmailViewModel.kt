/*
 * Drives the email sign-in screen: login validates both fields, runs the login use case and, on
 * success, loads the user once and posts through userLoadedEvent whether a phone number is on
 * file. Every failure on either step goes through handleError. That method either posts a message
 * to errorMessage or pushes server field errors back into emailState and passwordState, so the
 * view observes these LiveData and field states.
 */
package ru.evlarex.dorretro.presentation.auth.email

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.data.net.common.model.AuthEmailError
import ru.evlarex.domain.Event
import ru.evlarex.domain.auth.LoginUseCase
import ru.evlarex.domain.auth.model.LoginRequest
import ru.evlarex.domain.user.GetUserUseCase
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.validators.TextFieldState
import ru.dorretro.core.ui.validators.ValidatorWrapper
import timber.log.Timber

class AuthByEmailViewModel(
    app: Application,
    validatorWrapper: ValidatorWrapper,
    private val loginUseCase: LoginUseCase,
    private val getUserUseCase: GetUserUseCase
) : AndroidViewModel(app) {

    val errorMessage = MutableLiveData<String>()
    val userLoadedEvent = MutableLiveData<Event<Boolean>>()

    val emailState = TextFieldState(validatorWrapper)
    val passwordState = TextFieldState(validatorWrapper)

    /**
     * Maps a throwable to UI state. The no-internet string is shown both for NoInternetFailure and
     * for any type not matched above, while an ApiException only changes field errors.
     */
    private fun handleError(it: Throwable) {
        Timber.d(it)
        when (it) {
            is NoInternetFailure -> {
                errorMessage.postValue(getApplication<Application>().getString(R.string.error_no_internet))
            }
            is ApiException -> {
                // Only an AuthEmailError payload is mapped. An empty message leaves that field's
                // current error as it was.
                val error = it.errors as? AuthEmailError
                if (error != null) {
                    if (error.emailMessage.isNotEmpty()) {
                        emailState.onErrorChange(error.emailMessage)
                    }
                    // The emailCode message is shown on the password field.
                    if (error.emailCode.isNotEmpty()) {
                        passwordState.onErrorChange(error.emailCode)
                    }
                }
            }
            else -> {
                errorMessage.postValue(getApplication<Application>().getString(R.string.error_no_internet))
            }
        }
    }

    fun login() {
        // Because && short-circuits, the password field is validated, and shows its error, only
        // once the email passes. Nothing is sent unless both fields pass.
        if (emailState.validate() && passwordState.validate()) {

            viewModelScope.launch {
                loginUseCase.invoke(
                    LoginRequest.Email(
                        emailState.text.value to passwordState.text.value,
                        null
                    )
                )
                    .collect { loginResult ->
                        loginResult
                            .onSuccess {
                                // Cancels any queued unique work named SetPushTokenWorker before
                                // the user is fetched.
                                WorkManager.getInstance(getApplication<Application>()).cancelUniqueWork("SetPushTokenWorker")
                                // take(1) ends the collection after the first result, so later
                                // emissions of the user flow are ignored. The posted event carries
                                // true when the phone string is non-empty.
                                getUserUseCase.invoke(Unit)
                                    .take(1)
                                    .collect { userResult ->
                                        userResult
                                            .onSuccess { userInfo ->
                                                userLoadedEvent.postValue(Event(userInfo.phone.isNotEmpty()))
                                            }
                                            .onFailure { handleError(it) }
                                    }
                            }
                            .onFailure { handleError(it) }
                    }
            }
        }
    }
}
