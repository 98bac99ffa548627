/*
 * Checks the three password fields held in EditPasswordStateImpl and, when they pass, runs the
 * change-password use case for the entered values. On success it logs an analytics event and emits
 * a PasswordChange UI event; on failure it puts the error onto the state as a message or as field
 * errors. savePassword sets isPendingPasswordChange at its start and clears it on every early
 * return and after each result. Only one request runs at a time, because each new save cancels the
 * job of the one before.
 */
package ru.dorretro.feature.settings.userinfo.password

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.events.UserProfileSettingsAccountAnalytics
import ru.evlarex.domain.user.ChangePasswordUseCase
import ru.evlarex.domain.user.model.Password
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.UiEventHostImpl
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.settings.R
import timber.log.Timber

internal class EditPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    passwordValidator: Map<Validator, String>,
    hasOldPassword: Boolean,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel(), UiEventHost<EditPasswordUiEvent> by UiEventHostImpl() {

    /**
     * The view reads the field states, the hasOldPassword flag and the pending flag from this
     * object; it is built once from the saved state handle, the validator map and hasOldPassword.
     */
    val state = EditPasswordStateImpl(
        savedStateHandle = savedStateHandle,
        passwordValidator = passwordValidator,
        hasOldPassword = hasOldPassword
    )

    /**
     * Holds the running change request so that a repeated save can cancel it before starting
     * another.
     */
    private var savePasswordJob: Job? = null

    internal fun savePassword(resources: Resources) {
        // Raised before validation; every exit path clears it again, whether a check fails or a
        // result arrives.
        state.isPendingPasswordChange = true
        // Each result goes into its own val before they are combined, so all three validate calls
        // run; inside a single && chain, a failing field would skip the checks on the fields after
        // it.
        val oldPasswordIsValid = state.oldPasswordState.validate()
        val newPasswordIsValid = state.newPasswordState.validate()
        val repeatPasswordIsValid = state.repeatNewPasswordState.validate()
        // The match check comes before the validity result, so differing texts such as "abc123"
        // and "abc124" put the same error on both new-password fields and return without a
        // request.
        if (state.newPasswordState.text.value != state.repeatNewPasswordState.text.value) {
            state.newPasswordState.onErrorChange(resources.getString(R.string.profile_password_similar_error))
            state.repeatNewPasswordState.onErrorChange(resources.getString(R.string.profile_password_similar_error))
            state.isPendingPasswordChange = false
            return
        }

        // Without an old password, the old field's validation result is ignored.
        val allFieldsValid = if (state.hasOldPassword) {
            oldPasswordIsValid && newPasswordIsValid && repeatPasswordIsValid
        } else {
            newPasswordIsValid && repeatPasswordIsValid
        }

        if (!allFieldsValid) {
            state.isPendingPasswordChange = false
            return
        }
        // The old field's text is passed even when hasOldPassword is false.
        val newPassword = Password(
            oldPassword = state.oldPasswordState.text.value,
            newPassword = state.newPasswordState.text.value
        )
        // Cancelling the earlier job stops a stale result from changing the fields or the pending
        // flag after a newer save has started.
        savePasswordJob?.cancel()
        // The flow is collected in viewModelScope, so collection stops when the view model is
        // cleared; each emitted Result is handled by both branches below, and only the matching
        // one runs.
        savePasswordJob = changePasswordUseCase(newPassword).onEach { result ->
            result.onSuccess {
                // The event action is update_info when a password already existed and save_info
                // when one is set for the first time; the label and flow are the same in both
                // cases.
                if (state.hasOldPassword) {
                    UserProfileSettingsAccountAnalytics(
                        mapOf(
                            "eventaction" to EditPasswordAnalyticsEventActions.UPDATE_INFO,
                            "eventlabel" to EditPasswordAnalyticsEventLabels.PASSWORD,
                            "flow" to EditPasswordAnalyticsFlow.USER_PROFILE
                        )
                    )
                } else {
                    UserProfileSettingsAccountAnalytics(
                        mapOf(
                            "eventaction" to EditPasswordAnalyticsEventActions.SAVE_INFO,
                            "eventlabel" to EditPasswordAnalyticsEventLabels.PASSWORD,
                            "flow" to EditPasswordAnalyticsFlow.USER_PROFILE
                        )
                    )
                }.also { event ->
                    analyticsLogger.logEvent(event)
                }
                emit(EditPasswordUiEvent.PasswordChange)
            }
            // Every failure is logged; only NoInternetFailure and ApiException change the UI, and
            // any other error type leaves the fields and message untouched.
            result.onFailure {
                Timber.d(it)
                when {
                    it is NoInternetFailure -> state.showEvent(
                        text = UiText.StringResource(R.string.error_no_network)
                    )
                    // From the API errors, passwordMessage goes onto the old-password field and
                    // passwordCode onto the new-password field.
                    it is ApiException -> {
                        it.errors?.let { errors ->
                            state.oldPasswordState.onErrorChange(errors.passwordMessage)
                        }
                        it.errors?.let { errors ->
                            state.newPasswordState.onErrorChange(errors.passwordCode)
                        }
                    }
                }
            }
            // Runs after every emitted result, whether it succeeded or failed.
            state.isPendingPasswordChange = false
        }.launchIn(viewModelScope)
    }

    /**
     * String values for the analytics event map; they are visible only inside this class.
     */
    private companion object {

        object EditPasswordAnalyticsEventActions {

            const val UPDATE_INFO = "update_info"
            const val SAVE_INFO = "save_info"
        }

        object EditPasswordAnalyticsEventLabels {

            const val PASSWORD = "password"
        }

        object EditPasswordAnalyticsFlow {

            const val USER_PROFILE = "user_profile"
        }
    }
}
