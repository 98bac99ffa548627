package ru.dorretro.feature.subscription.payment.update

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.core.ui.compose.defaultSaver
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

/**
 * Имплементация UpdatePaymentMethodState, которая хранит в себе актуальное состояние интерфейса.
 */
@OptIn(SavedStateHandleSaveableApi::class)
@Stable
internal class UpdatePaymentMethodStateImpl(
    savedStateHandle: SavedStateHandle
) : UpdatePaymentMethodState {
    /**
     * Not saved to SavedStateHandle, so after process recreation the screen starts again in
     * Loading.
     */
    var uiState: UiState by mutableStateOf<UiState>(UiState.Loading)
    val lazyListState = savedStateHandle.saveable(
        key = "lazy_list_state",
        saver = LazyListState.Saver
    ) { LazyListState() }
    /**
     * Saved with defaultSaver, so the list and selectedMethod survive process recreation while
     * isLoading and errorMessage reset.
     */
    val paymentMethods: SnapshotStateList<PaymentMethodUiModel> by savedStateHandle.saveable(saver = defaultSaver()) {
        SnapshotStateList()
    }
    var selectedMethod: PaymentMethodUiModel? by savedStateHandle.saveable { mutableStateOf(null) }
    var isLoading by mutableStateOf(false)
    /**
     * Save stays disabled while a request is in flight or when no method is active; an empty list
     * yields false.
     */
    val isSaveEnabled by derivedStateOf {
        paymentMethods.any { it.isActive } && !isLoading
    }
    /**
     * Empty until a price is assigned.
     */
    var price: String by savedStateHandle.saveable { mutableStateOf("") }
    var errorMessage by mutableStateOf<String?>(null)
}
