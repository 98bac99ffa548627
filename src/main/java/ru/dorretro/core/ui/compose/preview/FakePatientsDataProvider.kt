/*
 * Builds one fake patient in two forms: the domain Patient and the UI-layer PatientUiModel. Both
 * carry the same names, phone, gender, avatar and unvalidated telemed info pointing at
 * PATIENT_MAIN_INFO. Previews can therefore show the same person on either side of the mapping.
 * They differ in birth date and in the UI model's extra trailing flag.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.runtime.Stable
import java.time.LocalDate
import kotlin.random.Random
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientCalculatedInfo
import ru.evlarex.domain.patients.model.PatientNotCompletedBlock
import ru.evlarex.domain.patients.model.PatientTelemedValidationInfo
import ru.evlarex.domain.patients.model.PatientValidationInfo
import ru.dorretro.core.ui.model.PatientCalculatedInfoUiModel
import ru.dorretro.core.ui.model.PatientNotCompletedBlockUiModel
import ru.dorretro.core.ui.model.PatientTelemedValidationInfoUiModel
import ru.dorretro.core.ui.model.PatientUiModel
import ru.dorretro.core.ui.model.PatientValidationInfoUiModel

@Stable
object FakePatientsDataProvider {

    /**
     * Each call draws a fresh id from Random.nextInt(), which can be any Int including negatives,
     * so two calls never share a guaranteed id. The birth date wraps null, so age-based text has
     * no date to work from.
     */
    fun createPatient(isMainPatient: Boolean): Patient {
        return Patient(
            id = Random.nextInt(),
            isMainPatient = isMainPatient,
            fullName = "Иванова Мария Петровна",
            shortName = "Иванова М. П.",
            lastName = "Иванова",
            firstName = "Мария",
            additional = "Марии",
            patronymic = "Петровна",
            birthDate = AppDate(null),
            phoneNumber = "+70000000000",
            gender = Gender.FEMALE,
            phone = null,
            mainDisease = null,
            policyNumber = null,
            avatar = "http://static-1.example/upload/iblock/dbc/dbc4cf0eaf38323979f2b65b05670b48.png",
            sickList = listOf(),
            calculatedInfo = PatientCalculatedInfo(
                snils = null,
                birthPoint = "",
                validationInfo = PatientValidationInfo(
                    isValidated = false,
                    telemedValidationInfo = PatientTelemedValidationInfo(
                        notCompletedBlock = PatientNotCompletedBlock.PATIENT_MAIN_INFO,
                        initiatorNotCompletedBlockErrorMessage = "",
                    )
                )
            ),
            smo = null,
            address = null,
        )
    }

    /**
     * The birth date is computed from today's date, 20 years back, so the shown age stays 20
     * whatever day the preview runs. The id is random on each call, as in createPatient.
     */
    fun createPatientUiModel(isMainPatient: Boolean): PatientUiModel {
        // The final unnamed false fills, by position, the parameter that follows address.
        return PatientUiModel(
            id = Random.nextInt(),
            isMainPatient = isMainPatient,
            fullName = "Иванова Мария Петровна",
            shortName = "Иванова М. П.",
            lastName = "Иванова",
            firstName = "Мария",
            additional = "Марии",
            patronymic = "Петровна",
            birthDate = AppDate(LocalDate.now().minusYears(20)),
            phoneNumber = "+70000000000",
            gender = Gender.FEMALE,
            phone = null,
            mainDisease = null,
            policyNumber = null,
            avatar = "http://static-1.example/upload/iblock/dbc/dbc4cf0eaf38323979f2b65b05670b48.png",
            sickList = listOf(),
            calculatedInfo = PatientCalculatedInfoUiModel(
                snils = null,
                birthPoint = "",
                validationInfo = PatientValidationInfoUiModel(
                    isValidated = false,
                    telemedValidationInfo = PatientTelemedValidationInfoUiModel(
                        notCompletedBlock = PatientNotCompletedBlockUiModel.PATIENT_MAIN_INFO,
                        initiatorNotCompletedBlockErrorMessage = "",
                    )
                )
            ),
            smo = null,
            address = null,
            false,
        )
    }
}
