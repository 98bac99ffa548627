/*
 * Describes how the patient main-info form was opened and is parcelized so it can travel as
 * navigation input. A null patientId means a patient is to be created.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.telemed.model.NavigatorCategoryData
import ru.evlarex.domain.telemed.model.TelemedNavigatorAction
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorSectionsInfo

@Parcelize
sealed class PatientFormMainInput(
    open val patientId: Int?,
    open val navigatorAction: TelemedNavigatorAction
) : Parcelable {

    @Parcelize
    data class NavigatorInput(
        override val patientId: Int?,
        val draftId: Int?,
        val navigatorCategory: NavigatorCategoryData,
        val sectionsInfo: NavigatorSectionsInfo?
    ) : PatientFormMainInput(patientId, navigatorCategory.action)

    @Parcelize
    data class ExaminationsInput(
        override val patientId: Int?,
        override val navigatorAction: TelemedNavigatorAction
    ) : PatientFormMainInput(patientId, navigatorAction)
}
