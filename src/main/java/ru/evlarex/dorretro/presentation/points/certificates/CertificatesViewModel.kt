/*
 * Loads the certificate screen's data from GetCertificateDataUseCase and turns each result into
 * LiveData for the screen. fetchData runs once from init and again on every onUpdatePoints call.
 * Each run sets the loading state, cancels the previous collection and collects the use case's
 * flow in viewModelScope. A success stores the subscription, builds the PresentPointsDataUiModel
 * that the two certificate lists are mapped from, and switches to content. A failure logs the
 * error, posts it and switches to the error state.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.points.GetCertificateDataUseCase
import ru.evlarex.domain.user.model.UserSubscription
import ru.dorretro.core.ui.model.CertificateContentDataUiModel
import ru.dorretro.core.ui.model.CertificateDataUiModel
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.toPointsUiModel
import ru.dorretro.core.ui.model.toUiModel
import timber.log.Timber

class CertificatesViewModel(
        val getCertificateDataUseCase: GetCertificateDataUseCase
) : ViewModel() {

    /**
     * Holds the collection of the latest fetch, so a new fetch can cancel it and a stale result
     * never overwrites a newer one.
     */
    private var fetchJob: Job? = null
    /**
     * Set from each successful result, so it stays null before the first success and keeps its old
     * value after a failure.
     */
    var userSubscription: UserSubscription? = null

    private val _contentState = MutableLiveData(ContentState.LOADING)
    val contentStateLiveData: LiveData<ContentState>
        get() = _contentState

    private val _pointsData = MutableLiveData<PresentPointsDataUiModel>()
    val pointsDataLiveData: LiveData<PresentPointsDataUiModel>
        get() = _pointsData

    /** The rows of the certificate list, titles included. */
    val certificates: LiveData<List<CertificateDataUiModel>> = _pointsData.map { it.certificates }

    /** The certificates on offer, without the title rows; empty when there is none to take. */
    val userCertificates: LiveData<List<CertificateContentDataUiModel>> =
        _pointsData.map { it.certificates.filterIsInstance<CertificateContentDataUiModel>() }

    /** One-off requests to the screen. */
    val events = MutableLiveData<CertificateEvent>()

    val errorEvent: MutableLiveData<Throwable> = MutableLiveData()
    val errorEventLiveData: LiveData<Throwable>
        get() = errorEvent

    init {
        fetchData()
    }

    /** The host reports changed points: the data is loaded again. */
    fun onUpdatePoints() {
        fetchData()
    }

    fun fetchData() {
        _contentState.value = ContentState.LOADING

        fetchJob?.cancel()
        // Each emission is a Result, so a flow that emits several times updates the screen several
        // times.
        fetchJob = getCertificateDataUseCase(Unit).onEach {
            it
                    .onSuccess {
                        userSubscription = it.subscription
                        // Each certificate is mapped with the result's isEnoughPoints flag and its
                        // subscription status; a null subscription passes a null status.
                        _pointsData.value = PresentPointsDataUiModel(
                                points = it.points.toPointsUiModel(),
                                userPoints = it.userPoints,
                                certificates = it.certificates.map { certificate ->
                                    certificate.toUiModel(
                                            isSurveyPassed = it.isEnoughPoints,
                                            subscriptionStatus = it.subscription?.status
                                    )
                                },
                                expirePoints = it.expirePoints,
                        )
                        _contentState.value = ContentState.CONTENT
                    }
                    .onFailure {
                        Timber.d(it)
                        // postValue delivers later on the main thread, so observers see the ERROR
                        // state set below before they receive the error itself.
                        errorEvent.postValue(it)
                        _contentState.value = ContentState.ERROR
                    }
        }.launchIn(viewModelScope)

    }
}
