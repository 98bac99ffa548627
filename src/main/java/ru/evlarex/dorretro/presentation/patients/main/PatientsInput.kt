/*
 * Defines the three start screens the patients activity can open, each with its own arguments. The
 * type is Parcelable, so it can travel as an intent extra and be read back from saved state.
 */
package ru.evlarex.dorretro.presentation.patients.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardInput

/**
 * The interface is sealed, so the when in PatientsActivity.onCreate covers every case without an
 * else branch.
 */
sealed interface PatientsInput : Parcelable {
    @Parcelize
    data class PatientsList(
        val startFlow: StartFlow = StartFlow.NONE,
        val toolbarTitleRes: Int? = null,
        val chosenDiariesIds: List<Int>? = null,
    ) : PatientsInput

    @Parcelize
    data class MainStepForm(
        val startFlow: StartFlow = StartFlow.NONE,
        val showPhoneInput: Boolean = true,
    ) : PatientsInput

    @Parcelize
    data class MedCard(
        val startFlow: StartFlow,
        val medCardInput: MedCardInput,
    ) : PatientsInput
}
