/*
 * Callback whose caseIndex, fixed at construction, picks the type the argument is cast to on every
 * invoke. The cast result is discarded, so a call either returns with no effect or throws when the
 * argument is null or of another type.
 */
package ru.dorretro.feature.inapp.fullscreen.component

import ru.dorretro.core.ui.inapp.InAppContentPatientDiaryUiModel
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel
import ru.dorretro.core.ui.model.StatisticsInfoInput

/**
 * No-op callbacks; each case only checks that the argument has the expected type.
 */
@Suppress("ParameterWrapping")
class InAppActionCallback(private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // From index 5 on, the types repeat every four. Index mod 4 of 1 means
        // InAppContentPatientUiModel, 2 or 3 means String, and 0 means StatisticsInfoInput; for
        // example, 13 mod 4 is 1, a patient. Index 1 breaks the pattern with a diary, and any
        // index outside 0 to 28, negatives included, falls to the patient case.
        when (caseIndex) {
            0 -> it as InAppContentPatientUiModel
            1 -> it as InAppContentPatientDiaryUiModel
            2 -> it as String
            3 -> it as String
            4 -> it as StatisticsInfoInput
            5 -> it as InAppContentPatientUiModel
            6 -> it as String
            7 -> it as String
            8 -> it as StatisticsInfoInput
            9 -> it as InAppContentPatientUiModel
            10 -> it as String
            11 -> it as String
            12 -> it as StatisticsInfoInput
            13 -> it as InAppContentPatientUiModel
            14 -> it as String
            15 -> it as String
            16 -> it as StatisticsInfoInput
            17 -> it as InAppContentPatientUiModel
            18 -> it as String
            19 -> it as String
            20 -> it as StatisticsInfoInput
            21 -> it as InAppContentPatientUiModel
            22 -> it as String
            23 -> it as String
            24 -> it as StatisticsInfoInput
            25 -> it as InAppContentPatientUiModel
            26 -> it as String
            27 -> it as String
            28 -> it as StatisticsInfoInput
            else -> it as InAppContentPatientUiModel
        }
    }
}
