/*
 * Builds PatternValidator instances from a hard-coded email regex or from regex strings in the
 * string resources, all compiled case-insensitive. Each call creates a new validator.
 */
package ru.dorretro.feature.appointment.model

import android.content.Context
import java.util.regex.Pattern
import ru.dorretro.core.ui.validators.NotEmptyValidator
import ru.dorretro.core.ui.validators.PatternValidator
import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.feature.appointment.R

internal class PatientContactsValidatorsFactoryImpl(private val context: Context) :
    PatientContactsValidatorsFactory {
    override fun emailValidator(): Validator {
        // The local part allows letters, digits and ._%+-, followed by a domain and a top-level
        // domain of 2 to 4 letters. A top-level domain of five letters fails.
        return PatternValidator(
            Pattern.compile("^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,4}$(?i)", Pattern.CASE_INSENSITIVE)
        )
    }

    override fun regexValidator(isMyselfPatient: Boolean): Validator {
        // The strict pattern is used when isMyselfPatient is true and the simplified one
        // otherwise. Both strings are read from the Context, so they follow its resource
        // configuration.
        val regex = if (isMyselfPatient) {
            context.getString(R.string.beru_text_name_patient_strict_regex)
        } else {
            context.getString(R.string.beru_text_name_patient_simplify_regex)
        }
        return PatternValidator(Pattern.compile(regex, Pattern.CASE_INSENSITIVE))
    }

    override fun resourceValidator(): Validator {
        val resFormatRegex = context.getString(R.string.full_name_format_regex)
        return PatternValidator(Pattern.compile(resFormatRegex, Pattern.CASE_INSENSITIVE))
    }

    override fun notEmptyValidator(): NotEmptyValidator = NotEmptyValidator()
}
