/*
 * Opens the patients list from the profile and records two analytics events for it. The first is
 * the general profile click labelled patients, and the second is a medical-card start event for
 * the USER_PROFILE flow. Both are logged before the screen starts. The same USER_PROFILE start
 * flow goes into the PatientsList input, so the opened screen and the logged medical-card event
 * name the same origin.
 */
package ru.evlarex.dorretro.presentation.main.profile

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.events.MedcardStartAnalytics
import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput

internal class ProfileFragmentOnCreateViewClosure1x1x1x1x9x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke() {
            val fragment = receiver as ProfileFragment
            with(fragment) {
                with(viewModel) {
                    analyticsLogger.logEvent(
                        UserProfileMainAnalytics(mapOf("eventaction" to "click", "eventlabel" to "patients"))
                    )
                    analyticsLogger.logEvent(MedcardStartAnalytics.mainClick(StartFlow.USER_PROFILE))
                    // PatientsList selects the list entry of PatientsActivity, and requireContext
                    // here throws if the fragment is detached, after both events are already
                    // logged.
                    PatientsActivity.start(
                        fragment.requireContext(),
                        PatientsInput.PatientsList(startFlow = StartFlow.USER_PROFILE)
                    )
                }
            }
    }
}
