/*
 * Turns values emitted for the new-user-info screen into view updates, with one instance per kind
 * of value chosen by type. A city is copied into the city field, points go to the email-check
 * view, an error event becomes a snackbar or a field error, and user info goes to the fragment's
 * listener. Each cast assumes the caller passes the kind matching type; a mismatch throws
 * ClassCastException.
 */
package ru.dorretro.feature.settings.userinfo

import com.google.android.material.snackbar.Snackbar
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.AuthDataExistException
import ru.evlarex.data.net.common.exceptions.NoInternetFailure
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.domain.main.model.PointsResult
import ru.evlarex.domain.user.model.UserInfo
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.feature.settings.R
import timber.log.Timber

/**
 * Reacts to values for [NewUserInfoFragment]: [type] 0 a selected city, 1 points,
 * 2 an error event, any other value the updated user info.
 */
class NewUserInfoHandler(
    val fragment: NewUserInfoFragment,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(effect: Any?) {
        when (type) {
            0 -> {
                val city = effect as CityResult
                // binding!! throws if a value arrives after the view binding is cleared.
                val binding = fragment.binding!!
                val text = binding.etCity.text?.toString().orEmpty()
                // Rewrites only when the text differs, so an equal name leaves text and cursor
                // untouched; otherwise the cursor moves to the end.
                if (text != city.name) {
                    binding.etCity.run {
                        setText(city.name)
                        setSelection(length())
                    }
                }
            }

            // A null PointsResult does nothing, and a null hasResponsesInMobileApp hides the
            // points.
            1 -> (effect as PointsResult?)?.let {
                fragment.binding!!.requireEmailCheck.setPoints(
                    points = it.pointsForSetEmail,
                    showPoints = it.hasResponsesInMobileApp ?: false,
                )
            }

            // A null event content does nothing. A network failure shows a short snackbar,
            // AuthDataExistException sets the lastNameState error, and ApiException sets the
            // firstNameState error from a non-blank userInfoMessage or else its message. Other
            // errors are only logged.
            2 -> ((effect as Event<*>).getContentIfNotHandled() as Throwable?)?.let { error ->
                when (error) {
                    is NoInternetFailure -> fragment.view?.let { view ->
                        Snackbar.make(view, view.resources.getText(R.string.error_network_no_internet), Snackbar.LENGTH_SHORT).run {
                            setBackgroundTint(view.context.resolveAttributeData(R.attr.colorNotification))
                            show()
                        }
                    }

                    is AuthDataExistException -> fragment.viewModel.lastNameState.onErrorChange(error.message)

                    is ApiException -> fragment.viewModel.firstNameState.onErrorChange(
                        error.errors?.userInfoMessage?.takeIf { text -> text.isNotBlank() } ?: error.message,
                    )

                    else -> Timber.d(error)
                }
            }

            else -> fragment.listenerLazy.value.onUserInfoChanged(effect as UserInfo)
        }
    }
}
