/*
 * Backs the certificate purchase screen: at start it fills the e-mail field from the current user,
 * and on the buy action it validates that field and runs the purchase for the certificate from the
 * navigation arguments. Loading, results and errors are published through LiveData.
 * GetCertificateViewModelBuyCertificateClosure handles the purchase result by writing into this
 * view model's internal _isLoading, _buyResultEvents and _errors fields, so those fields must stay
 * reachable from it.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import ru.dorretro.core.ui.validators.Validator
import ru.dorretro.core.ui.validators.ValidatorWrapper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.data.db.booking.postErrorEvent
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.points.model.BuyCertificateParams
import ru.evlarex.domain.points.usecaseimpl.BuyCertificateUseCase
import ru.evlarex.domain.user.GetUserUseCase
import ru.dorretro.core.ui.validators.TextFieldState
import timber.log.Timber

class GetCertificateViewModel(
    savedStateHandle: SavedStateHandle,
    validatorWrapper: Map<*, *>,
    private val getUserUseCase: GetUserUseCase,
    private val buyCertificateUseCase: BuyCertificateUseCase,
    internal val analyticsLogger: AnalyticsLogger
) : ViewModel() {
    /**
     * Read from the saved state; its certificate supplies the id and type for the purchase and the
     * company name for analytics.
     */
    internal val args = GetCertificateFragmentArgs.fromSavedStateHandle(savedStateHandle)
    // The module passes the validators as their map (validator -> error message).
    @Suppress("UNCHECKED_CAST")
    val fieldState = TextFieldState(ValidatorWrapper(validatorWrapper as Map<Validator, String>))

    internal val _buyResultEvents = MutableLiveData<Event<Int>>()
    /**
     * Exposes the same instance as _buyResultEvents, so observers receive the points posted by the
     * closure.
     */
    val buyResults: MutableLiveData<Event<Int>> = _buyResultEvents

    internal val _errors = MutableLiveData<Event<Throwable>>()
    val errorsPublic: MutableLiveData<Event<Throwable>> = _errors

    internal val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    init {
        viewModelScope.launch {
            // Collection lasts as long as the view model scope, and every successful emission
            // calls setText with the user's e-mail again.
            getUserUseCase(Unit).collect { result ->
                result
                    .onSuccess { fieldState.setText(it.email) }
                    .onFailure {
                        Timber.d(it)
                        postErrorEvent(it, _errors)
                    }
            }
        }
    }

    /**
     * Nothing is sent and loading is not shown while the e-mail fails validation; only the first
     * purchase result is handled, in the view model scope.
     */
    fun onBuyClick() {
        if (fieldState.validate()) {
            // Set before the purchase starts; the closure sets it back to false when the first
            // result arrives.
            _isLoading.value = true
            // Surrounding whitespace is trimmed before the e-mail goes into the purchase params.
            val email = fieldState.text.value.trim()
            val certificate = args.certificate
            val params = BuyCertificateParams(certificate.id, certificate.type, email, null)
            // take(1) stops collection after one result; the returned job is not kept, so each
            // valid click starts its own purchase.
            buyCertificateUseCase(params)
                .take(1)
                .onEach { GetCertificateViewModelBuyCertificateClosure(this)(it) }
                .launchIn(viewModelScope)
        }
    }
}
