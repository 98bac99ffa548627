/*
 * Runs as the block of a coroutine launched in the view model's scope. It reads the current text
 * of both name fields once, when it starts. Each result from the use case flow either sets
 * savedUserInfo or logs and posts the error.
 */
package ru.dorretro.feature.settings.userinfo

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.evlarex.domain.user.model.NullableUserInfo
import timber.log.Timber

/**
 * Sends the entered names to the server and publishes the saved user info or the error.
 */
internal class NewUserInfoViewModelSaveClosure(
    private val model: NewUserInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val newUserInfo: NullableUserInfo =
            NullableUserInfo(model.firstNameState.text.value, model.lastNameState.text.value)


        model.changeUserInfoAndCityUseCase.invoke(newUserInfo)
            .collect {
                it.onSuccess {
                    // Publishes the user as stored by loadNewUser, not an object built from the
                    // entered names.
                    model.savedUserInfo.value = model.userInfo
                }

                it.exceptionOrNull()?.let { throwable ->
                    Timber.d(throwable)
                    model.errors.postValue(Event(throwable))
                }
            }
    }
}
