/*
 * Read model for the online doctors section, exposing doctor data, count, expansion flag and type,
 * plus a visible-index callback on top of the inherited listener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.runtime.Stable
import ru.evlarex.dorretro.presentation.telemed.plus.OnlineDoctorsListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel

@Stable
interface OnlineDoctorsState : OnlineDoctorsListener {
    val doctorsCount: Int
    val operatorsData: OperatorsDataUiModel?
    val isExpanded: Boolean
    val type: OnlineDoctorsType
    fun onVisibleIndexChanged(index: Int)
}
