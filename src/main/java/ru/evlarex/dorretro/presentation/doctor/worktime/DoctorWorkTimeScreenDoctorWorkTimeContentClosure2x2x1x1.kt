/*
 * Wraps a function reference bound to a DoctorWorkTimeState as a two-argument function. For a
 * given date and work range, it answers whether isRangeAvailable holds on that receiver.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import java.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.evlarex.dorretro.presentation.doctor.worktime.model.OperatorWorkRangeUiModel

internal class DoctorWorkTimeScreenDoctorWorkTimeContentClosure2x2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (LocalDate, OperatorWorkRangeUiModel) -> Any? {
    override fun invoke(date: LocalDate, workRange: OperatorWorkRangeUiModel): Any? {
        return (receiver as DoctorWorkTimeState).isRangeAvailable(date, workRange)
    }
}
