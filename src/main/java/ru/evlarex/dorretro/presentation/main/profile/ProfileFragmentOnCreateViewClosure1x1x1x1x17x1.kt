/*
 * Routes a tapped profile notification to the screen its action points at, as a function reference
 * bound to a ProfileFragment. The bound receiver supplies the Context for every launch, and the
 * notification's actionData supplies the action, its string value, the section and the section
 * item. The action is matched by its ordinal rather than by constant, so reordering that enum
 * changes which branch runs. Branches 0 and 2 split again on the section: RESPONSE opens response
 * details, and NONE opens the doctor or the clinic screen.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.notifications.model.NotificationSection
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.deeplink.DeepLinkParseActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.response.details.ResponseDetailsActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowActivity
import ru.dorretro.feature.settings.userinfo.UserInfoFlowStartRoute
import timber.log.Timber

/**
 * Every constructor argument goes unchanged to FunctionReferenceImpl, which keeps the receiver
 * that invoke later casts.
 */
internal class ProfileFragmentOnCreateViewClosure1x1x1x1x17x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (ProfileNotificationUiModel) -> Any? {
        override fun invoke(notification: ProfileNotificationUiModel) {
            // The cast throws ClassCastException if the bound receiver is not a ProfileFragment,
            // and requireContext below throws IllegalStateException if the fragment is detached.
            val fragment = receiver as ProfileFragment
            with(notification.actionData) {
                // Dispatches on the position of the action in its enum
                when (action.ordinal) {
                    0 -> {
                        // value is parsed before the section is checked, so it must be numeric
                        // even on the RESPONSE path, where the id goes unused; a non-numeric value
                        // throws NumberFormatException.
                        val id = value.toInt()
                        // A non-numeric sectionItem gives null ("abc" gives null, "42" gives 42),
                        // and on RESPONSE a null id is only logged at debug level, with no screen
                        // opened.
                        val responseId = sectionItem.toIntOrNull()
                        when (section) {
                            NotificationSection.RESPONSE -> {
                                responseId?.let {
                                    ResponseDetailsActivity.start(fragment.requireContext(), it)
                                } ?: Timber.d(IllegalArgumentException("Doctor response id should not be null!"))
                            }
                            NotificationSection.NONE -> {
                                DoctorActivity.start(fragment.requireContext(), id)
                            }
                        }
                    }
                    // This is the same parsing as branch 0, but here the NONE section opens the
                    // clinic screen with the parsed id.
                    2 -> {
                        val id = value.toInt()
                        val responseId = sectionItem.toIntOrNull()
                        when (section) {
                            NotificationSection.RESPONSE -> {
                                responseId?.let {
                                    ResponseDetailsActivity.start(fragment.requireContext(), it)
                                } ?: Timber.d(IllegalArgumentException("Doctor response id should not be null!"))
                            }
                            NotificationSection.NONE -> {
                                ClinicActivity.start(fragment.requireContext(), id)
                            }
                        }
                    }
                    1 -> {
                        // value is passed unparsed as the link to resolve, so it need not be
                        // numeric here.
                        DeepLinkParseActivity.start(fragment.requireContext(), value)
                    }
                    3 -> {
                        // value is the appointment id, and the source is fixed to ALL_BOOKINGS and
                        // the last flag to false, whatever section the notification has.
                        AppointmentDetailsActivity.start(
                            fragment.requireContext(),
                            value.toInt(),
                            AnalyticsRepeatBookingSource.ALL_BOOKINGS,
                            false
                        )
                    }
                    // ADD_PATIENTS: the new-patient form (the same companion member NotificationsActivity
                    // calls for its first patients route).
                    4 -> {
                        PatientsActivity.openMain(fragment.requireContext())
                    }
                    // FILL_PROFILE: the list of patients, where the profile to fill is chosen.
                    5 -> {
                        PatientsActivity.openList(fragment.requireContext())
                    }
                    6 -> {
                        // This starts the user-info flow at the e-mail editing route, with
                        // StartFlow.NONE as its analytics origin.
                        UserInfoFlowActivity.start(fragment.requireContext(), UserInfoFlowStartRoute.EditMail, StartFlow.NONE)
                    }
                    7 -> {
                        // Do nothing
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
    }
}
