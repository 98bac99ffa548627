/*
 * Renders the scaffold with a state built from a new empty SavedStateHandle, a listener that
 * ignores every event, and six fixed slots. As a function object, it can be passed wherever a
 * @Composable () -> Unit is expected.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

internal class ComposableSingletonsChooseConnectionTimeScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ChooseConnectionTimeScaffold(
            state = ChooseConnectionTimeStateImpl(
                savedStateHandle = SavedStateHandle(),
                listener = FakeChooseConnectionTimeUiListener(),
                initialSlots = listOf(
                    DraftOperatorTimeSlotUiModel(1, 1, "16:00 – 17:00 сегодня", "15-04-2024 17:00:00"),
                    DraftOperatorTimeSlotUiModel(1, 1, "17:00 – 18:00 сегодня", "15-04-2024 18:00:00"),
                    DraftOperatorTimeSlotUiModel(1, 1, "18:00 – 19:00 сегодня", "15-04-2024 19:00:00"),
                    DraftOperatorTimeSlotUiModel(1, 1, "19:00 – 20:00 сегодня", "15-04-2024 20:00:00"),
                    DraftOperatorTimeSlotUiModel(1, 1, "8:00 – 9:00 завтра", "16-04-2024 18:00:00"),
                    DraftOperatorTimeSlotUiModel(1, 1, "12:00 – 13:00 понедельник, 11 марта очень длинная дата", "17-04-2024 18:00:00"),
                )
            )
        )
    }
}
