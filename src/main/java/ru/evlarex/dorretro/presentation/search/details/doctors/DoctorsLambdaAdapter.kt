/*
 * Forwards two untyped arguments to one of several listeners chosen by typeNum, casting the stored
 * first and second values and the call's arguments to the types that branch expects. Code 0
 * reports a workplace phone click for a doctor. Codes 5 and 6 report a checked date or time option
 * in a filter section. Code 7 passes an IdWithName and its checked state to a stored function.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.domain.search.model.DoctorModel
import ru.evlarex.domain.search.model.TimeOptions
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection

class DoctorsLambdaAdapter(
    val typeNum: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        firstArg: Any?,
        secondArg: Any?,
    ) {
        // The when has no else, so unlisted codes such as 1 to 4 do nothing, while a wrong
        // argument type under a listed code throws ClassCastException.
        when (typeNum) {
            0 -> {
                val workplace = firstArg as Workplace
                val phone = secondArg as String
                (first as DoctorModelListener).onDoctorModelWorkplaceClick(phone, second as DoctorModel, workplace)
            }
            5 -> {
                val text = firstArg as String
                val isChecked = secondArg as Boolean
                (first as FilterSection.DateSection).listener.onOptionChecked(second as DateOptions, text, isChecked)
            }
            6 -> {
                val text = firstArg as String
                val isChecked = secondArg as Boolean
                (first as FilterSection.TimeSection).listener.onOptionChecked(second as TimeOptions, text, isChecked)
            }
            7 -> {
                // The text argument is not used, only the checked state is forwarded
                firstArg as String
                val isChecked = secondArg as Boolean
                (first as Function2<IdWithName, Boolean, Any?>).invoke(second as IdWithName, isChecked)
            }
        }
    }
}
