/*
 * Holds the parcelable arguments for the personal patient form, with one subclass for each entry
 * route. Every subclass carries the shared patient id, step mode, nullable new-patient flag and
 * start flow, and then adds the data for its own route.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.patients.model.PatientStepMode
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorSectionsInfo

abstract class PatientFormPersonalInput(
  open val patientId: Int,
  open val stepMode: PatientStepMode,
  open val isPatientNew: Boolean?,
  open val startFlow: StartFlow,
) : Parcelable {

    /**
     * The primary constructor still accepts any startFlow; only the secondary one fixes it. Both
     * draftId and sectionsInfo may be null.
     */
    @Parcelize
    data class NavigatorInput(
        override val patientId: Int,
        override val stepMode: PatientStepMode,
        override val isPatientNew: Boolean?,
        override val startFlow: StartFlow,
        val draftId: Int?,
        val navigatorCategory: NavigatorCategoryData,
        val sectionsInfo: NavigatorSectionsInfo?,
    ) : PatientFormPersonalInput(patientId, stepMode, isPatientNew, startFlow) {

        // Navigator flow always starts from a subscription
        constructor(
            patientId: Int,
            stepMode: PatientStepMode,
            isPatientNew: Boolean?,
            draftId: Int?,
            navigatorCategory: NavigatorCategoryData,
            sectionsInfo: NavigatorSectionsInfo?,
        ) : this(
            patientId,
            stepMode,
            isPatientNew,
            StartFlow.SUBSCRIPTION,
            draftId,
            navigatorCategory,
            sectionsInfo,
        )
    }

    /**
     * The profile route adds only the finishActivityOnComplete flag to the shared fields.
     */
    @Parcelize
    data class ProfileInput(
        override val patientId: Int,
        override val stepMode: PatientStepMode,
        override val isPatientNew: Boolean?,
        override val startFlow: StartFlow,
        val finishActivityOnComplete: Boolean,
    ) : PatientFormPersonalInput(patientId, stepMode, isPatientNew, startFlow)

    /**
     * The examinations route adds a non-null TelemedNavigatorAction.
     */
    @Parcelize
    data class ExaminationsInput(
        override val patientId: Int,
        override val stepMode: PatientStepMode,
        override val isPatientNew: Boolean?,
        override val startFlow: StartFlow,
        val navigatorAction: TelemedNavigatorAction,
    ) : PatientFormPersonalInput(patientId, stepMode, isPatientNew, startFlow)
}
