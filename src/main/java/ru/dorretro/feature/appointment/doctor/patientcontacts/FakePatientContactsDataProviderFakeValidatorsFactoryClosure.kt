/*
 * Preview validators factory. Every method returns a new NotEmptyValidator, so email, regex and
 * resource fields are only checked for being non-empty. regexValidator ignores its required flag.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.appointment.model.PatientContactsValidatorsFactory

internal class FakePatientContactsDataProviderFakeValidatorsFactoryClosure : PatientContactsValidatorsFactory{
    override fun emailValidator(): Validator {
        return NotEmptyValidator()
    }

    override fun regexValidator(required: Boolean): Validator {
        return NotEmptyValidator()
    }

    override fun resourceValidator(): Validator {
        return NotEmptyValidator()
    }

    override fun notEmptyValidator(): NotEmptyValidator {
        return NotEmptyValidator()
    }

}
