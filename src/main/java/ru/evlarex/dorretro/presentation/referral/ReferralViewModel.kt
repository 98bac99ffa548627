/*
 * Holds the load state and referral program data for a screen. In init it chooses between
 * preloaded mode, data passed in by the caller, and a fetch through the use case. Both values are
 * exposed as LiveData for observers.
 */
package ru.evlarex.dorretro.presentation.referral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.referral.GetReferralProgramDataUseCase
import ru.evlarex.domain.referral.model.ReferralProgramData
import ru.dorretro.core.ui.model.ContentState

class ReferralViewModel(
    val isPreloaded: Boolean,
    val startRules: Boolean,
    val startFlow: StartFlow,
    data: ReferralProgramData?,
    private val getReferralProgramData: GetReferralProgramDataUseCase,
) : ViewModel() {

    val contentState: MutableLiveData<ContentState> = MutableLiveData(ContentState.LOADING)

    private val data: MutableLiveData<ReferralProgramData?> = MutableLiveData()
    /**
     * dataView is the same MutableLiveData instance as data, so a write through either reaches
     * every observer of both.
     */
    val dataView: MutableLiveData<ReferralProgramData?> = this.data

    private var loadJob: Job? = null

    init {
        contentState.value = ContentState.LOADING

        // Preloaded mode takes precedence: even when non-null data is passed, the value stays null
        // while the state shows content.
        if (isPreloaded) {
            this.data.value = null
            contentState.value = ContentState.CONTENT
        } else if (data != null) {
            this.data.value = data
            contentState.value = ContentState.CONTENT
        } else {
            loadData()
        }
    }

    private fun loadData() {
        // Cancels any earlier load so that its collector stops writing before a new one starts.
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                getReferralProgramData(Unit).collect { result ->
                    data.value = result.getOrNull()
                    contentState.value = ContentState.CONTENT
                }
            }
    }
}
