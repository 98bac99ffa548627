/*
 * Supplies the validators for the patient contact fields: email, a name pattern chosen by
 * isMyselfPatient, a resource-defined format and non-empty.
 */
package ru.dorretro.feature.appointment.model

import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.core.ui.validators.Validator

interface PatientContactsValidatorsFactory {

    fun emailValidator(): Validator

    fun regexValidator(isMyselfPatient: Boolean): Validator

    fun resourceValidator(): Validator

    fun notEmptyValidator(): NotEmptyValidator
}
