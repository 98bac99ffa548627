/*
 * Draws SelectDiariesScaffold with fixed sample data: eleven diaries with ids 0 to 10. The first
 * ten are active and suitable, and the last one is inactive and unsuitable. Callbacks go to
 * FakeSelectDiariesListener, which ignores them, and a fresh SavedStateHandle starts with no saved
 * values.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsSelectDiariesScreenKtLambda764795016x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        run {
            SelectDiariesScaffold(
                state = SelectDiariesStateImpl(
                    listener = FakeSelectDiariesListener(),
                    savedStateHandle = SavedStateHandle(),
                    initialData = buildList {
                        // Loop indexes 0 to 9 become the ids, so the extra entry below takes id 10
                        // without a clash.
                        repeat(10) { index ->
                            add(
                                DiaryUiModel(
                                    id = index,
                                    isActive = true,
                                    name = "Дневник сна",
                                    shortName = "Дневник сна",
                                    iconUrl = "",
                                    isSuitable = true,
                                )
                            )
                        }
                        // Adds one inactive, unsuitable diary, so the data covers both values of
                        // isActive and isSuitable.
                        add(
                            DiaryUiModel(
                                id = 10,
                                isActive = false,
                                name = "Дневник сна",
                                shortName = "Дневник сна",
                                iconUrl = "",
                                isSuitable = false,
                            )
                        )
                    },
                ).apply {
                    // Sets the state to Content after construction, so the scaffold is given
                    // loaded data rather than the state it starts with.
                    state = UiState.Content(Unit)
                },
            )
        }
    }

}
