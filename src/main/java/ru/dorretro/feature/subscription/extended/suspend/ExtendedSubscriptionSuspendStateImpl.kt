package ru.dorretro.feature.subscription.extended.suspend

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.domain.payments.model.ExtendedSuspendReason
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.inapp.InAppLazyFactory
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSuspendReasonState

/**
 * Хранит состояние UI экрана приостановки расширенной подписки.
 *
 * Экран поддерживает два UI-состояния: загрузка и контент. Пустой список причин не является
 * отдельным режимом рисования и тоже отображается как контент.
 */
internal class ExtendedSubscriptionSuspendStateImpl(
    private val contract: ExtendedSubscriptionSuspendContract,
) : ExtendedSubscriptionSuspendState {

    /**
     * Stays Loading until the first setSuspendReasons call switches it to Content.
     */
    var uiState: UiState<*> by mutableStateOf<UiState<*>>(UiState.Loading)
    /**
     * Backed by snapshot state, so composables reading it recompose when it changes.
     */
    val isProcessing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Recomputed only when a snapshot state it reads changes, not on every read.
     */
    val canSubmit: State<*> = derivedStateOf(InAppLazyFactory(25, this))

    /**
     * Состояния причин приостановки. Элементы создаются в [setSuspendReasons]
     * с колбэком [ExtendedSubscriptionSuspendContract.onReasonSelected].
     */
    val reasonItems: SnapshotStateList<ExtendedSuspendReasonState> = mutableStateListOf()

    /**
     * Устанавливает список причин для отображения на экране.
     *
     * Для каждой причины создаётся [ExtendedSuspendReasonState] с
     * [ExtendedSubscriptionSuspendContract.onReasonSelected] в качестве callback-функции.
     *
     * Если [uiState] ещё не содержит контент, устанавливает состояние `UiState.Content`.
     */
    fun setSuspendReasons(reasons: List<ExtendedSuspendReason>) {
        // Clearing first makes repeated calls replace the list rather than append to it. Duplicate
        // reasons in the input become separate items.
        reasonItems.clear()
        reasonItems.addAll(
            reasons.map { reason ->
                ExtendedSuspendReasonState(
                    reason,
                    contract::onReasonSelected,
                )
            },
        )

        // Экран переходит к контенту даже при пустом списке причин.
        if (uiState !is UiState.Content<*>) {
            // Content wraps the live reasonItems list itself. Later calls mutate that same list
            // and show up on screen without reassigning uiState, so it is set only once.
            uiState = UiState.Content(reasonItems)
        }
    }
}
