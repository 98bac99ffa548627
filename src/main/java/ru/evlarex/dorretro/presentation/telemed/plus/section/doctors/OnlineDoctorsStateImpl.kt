/*
 * Holds the operators data in Compose snapshot state and derives the doctor count and expanded
 * flag from it, so composables that read these getters recompose when the data changes. Every
 * listener callback is forwarded unchanged to the supplied DorretroPlusUiListener. The only local
 * logic is in onVisibleIndexChanged.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusUiListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel

@Stable
class OnlineDoctorsStateImpl(
    val listener: DorretroPlusUiListener,
    operatorsData: OperatorsDataUiModel? = null,
    override val type: OnlineDoctorsType = OnlineDoctorsType.DEFAULT,
) : OnlineDoctorsState {
    private var operatorsDataState by mutableStateOf(operatorsData)
    /**
     * Both null data and an empty doctors list give false.
     */
    private val isExpandedState: State<Boolean> = derivedStateOf {
        operatorsDataState?.doctors?.isNotEmpty() ?: false
    }
    /**
     * Null data gives 0; a list of 4 doctors gives 4.
     */
    private val doctorsCountState: State<Int> = derivedStateOf {
        operatorsDataState?.doctors?.size ?: 0
    }

    override val doctorsCount: Int get() = doctorsCountState.value
    override val operatorsData: OperatorsDataUiModel? get() = operatorsDataState
    override val isExpanded: Boolean get() = isExpandedState.value

    override fun onDoctorsAvailabilityChanged(
        isAvailable: Boolean,
        scheduleTime: Boolean,
    ) = listener.onDoctorsAvailabilityChanged(isAvailable, scheduleTime)

    override fun onDoctorsCountChanged(
        count: Int?,
        requestedSupportType: Boolean,
    ) = listener.onDoctorsCountChanged(count, requestedSupportType)

    override fun onDoctorsStatusChanged(
        count: Int,
        shouldRequestNextSpec: Boolean,
        requestedSupportType: Boolean,
    ) = listener.onDoctorsStatusChanged(count, shouldRequestNextSpec, requestedSupportType)

    override fun onDoctorsRefresh() = listener.onDoctorsRefresh()

    override fun onAllDoctorsClick(isChat: Boolean, isVet: Boolean) = listener.onAllDoctorsClick(isChat, isVet)

    /**
     * Index 0 and negative indices do nothing, while any index above 0, such as 1, asks the
     * listener for a refresh.
     */
    override fun onVisibleIndexChanged(index: Int) {
        if (index > 0) onDoctorsRefresh()
    }
}
