/*
 * Describes how a patient-selection screen is opened, as a Parcelable sealed hierarchy: Navigator
 * carries category titles and optional sort options for a browsing flow, while Survey sets every
 * display and dismissal flag explicitly.
 */
package ru.evlarex.domain.telemed.model

import ru.evlarex.domain.R
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.PatientsSortOptions

sealed class PatientSelectInput(
    open val startFlow: StartFlow,
    open val showLockedPatients: Boolean,
    open val noPatientsSubtitleResId: Int,
) : Parcelable {
    /**
     * These behaviour flags are plain getters, so Navigator inherits the defaults while Survey
     * overrides all three with constructor values.
     */
    open val cancelActivityOnEarlyDismiss: Boolean
        get() = false
    open val expandAsActivityView: Boolean
        get() = false
    open val isCancelable: Boolean
        get() = true

    @Parcelize
    data class Navigator(
        val parentCategoryTitle: String?,
        val currentCategoryTitle: String?,
        val chosenCategoryTitle: String?,
        val disableAdult: Boolean = false,
        val patientsSortOptions: PatientsSortOptions? = null,
        override val startFlow: StartFlow,
        override val showLockedPatients: Boolean = true,
        override val noPatientsSubtitleResId: Int = R.string.your_will_be_able_to_attach_a_new_child_to_your_profile,
    ) : PatientSelectInput(
        startFlow = startFlow,
        showLockedPatients = showLockedPatients,
        noPatientsSubtitleResId = noPatientsSubtitleResId
    )

    @Parcelize
    data class Survey(
        override val startFlow: StartFlow,
        override val showLockedPatients: Boolean,
        override val isCancelable: Boolean,
        override val cancelActivityOnEarlyDismiss: Boolean,
        override val noPatientsSubtitleResId: Int,
        override val expandAsActivityView: Boolean
    ) : PatientSelectInput(
        startFlow = startFlow,
        showLockedPatients = showLockedPatients,
        noPatientsSubtitleResId = noPatientsSubtitleResId
    ) {

        /**
         * This shortcut builds a Survey that shows locked patients, is cancelable, cancels the
         * activity on early dismiss and expands as an activity view, with the first-appointment
         * subtitle.
         */
        constructor(flow: StartFlow) : this(
            flow,
            true,
            true,
            true,
            R.string.profile_will_be_added_after_first_appointment,
            true,
        )
    }
}
