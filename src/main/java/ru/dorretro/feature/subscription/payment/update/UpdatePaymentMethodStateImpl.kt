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
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.toMutableStateList
import ru.dorretro.core.ui.model.UiEvent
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
    var uiState: UiState<Unit> by mutableStateOf<UiState<Unit>>(UiState.Loading)
    val lazyListState = savedStateHandle.saveable(
        key = "lazy_list_state",
        saver = LazyListState.Saver
    ) { LazyListState() }
    /**
     * Saved as a plain list of parcelables, so the list and selectedMethod survive process recreation while
     * isLoading and errorMessage reset.
     */
    val paymentMethods: SnapshotStateList<PaymentMethodUiModel> by savedStateHandle.saveable(
        saver = listSaver<SnapshotStateList<PaymentMethodUiModel>, PaymentMethodUiModel>(
            save = { it.toList() },
            restore = { it.toMutableStateList() },
        ),
    ) {
        mutableStateListOf()
    }
    var selectedMethod: PaymentMethodUiModel? by savedStateHandle.saveable { mutableStateOf(null) }
    var isLoading by mutableStateOf(false)
    /**
     * Save stays disabled while a request is in flight or when no method is selected.
     */
    val isSaveEnabled by derivedStateOf {
        selectedMethod != null && !isLoading
    }
    /**
     * Empty until a price is assigned.
     */
    var price: String by savedStateHandle.saveable { mutableStateOf("") }
    var errorMessage by mutableStateOf<UiEvent<Throwable>?>(null)
}
