/*
 * Drives the response details screen: on creation it starts loading the response through the
 * repository and, when push data is supplied, reports push status. It builds a flow-state object
 * holding itself as listener, so handlers reach its logger, repository and reload through that
 * object. reload() repeats the initial request.
 */
package ru.evlarex.dorretro.presentation.response.details

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData
import ru.evlarex.dorretro.presentation.response.details.responsedetails.ResponseDetailsRepository
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination

class ResponseDetailsMainViewModel(
    app: Application,
    activity: Activity,
    state: SavedStateHandle,
    data: SendPushStatusData?,
    pushStatusSender: PushStatusSender,
    val startDestination: PatientStartDestination,
    val responseId: Int,
    val analyticsLogger: AnalyticsLogger,
    val repository: ResponseDetailsRepository
) : AndroidViewModel(app), ResponseNavigatorListener {

    val isEnabled = true

    /**
     * Property initializers run in declaration order before init, so this object exists before
     * loading starts; it wraps repository.uiState.
     */
    val flowState = ResponseDetailsFlowStateImpl(
        uiState = repository.uiState,
        startDestination = startDestination,
        listener = this
    )

    /**
     * Exposes the repository's refresh flag, which differs from the flow state's uiState.
     */
    val uiState = repository.hasResponseRefreshed

    init {
        viewModelScope.launch {
            repository.startTelemedRequest(
                responseId = responseId,
                destination = startDestination,
                actionDispatcher = ActionDispatcher(20, this@ResponseDetailsMainViewModel)
            )
        }

        // Push status is sent only when data is non-null.
        data?.run {
            pushStatusSender.sendStatusInContext(this, state, activity, true)
        }
    }

    override fun reload() {
        // Each reload builds a new ActionDispatcher bound to this view model, just like the
        // request in init.
        viewModelScope.launch {
            repository.startTelemedRequest(
                responseId = responseId,
                destination = startDestination,
                actionDispatcher = ActionDispatcher(20, this@ResponseDetailsMainViewModel)
            )
        }
    }
}
