/*
 * Renders DiaryFormReadOnlyToggle for a TOGGLE entity built directly. Its meta is a SwitchMeta
 * holding a fixed string and a SwitchStatesUiModel of two strings. Its list arguments are empty
 * and its last field is null. The state gets a no-op callback and true as its final argument.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.SwitchStatesUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityToggleStateImpl

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtLambda1046751682x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The entity type and the meta subtype are set independently, so changing one without the
        // other yields an entity whose type and meta disagree. The state is also rebuilt on every
        // recomposition because it is not remembered.
        DiaryFormReadOnlyToggle(
            DiaryFormSingleEntityToggleStateImpl(
                SavedStateHandle(),
                DiaryFormEntityUiModel(
                    5,
                    DiaryFormEntityTypeUiModel.TOGGLE,
                    emptyList(),
                    DiaryFormEntityMetaUiModel.SwitchMeta(
                        "\u041f\u0440\u0438\u0448\u043b\u043e\u0441\u044c \u0442\u0443\u0436\u0438\u0442\u044c\u0441\u044f \u043f\u0440\u0438 \u043c\u043e\u0447\u0435\u0438\u0441\u043f\u0443\u0441\u043a\u0430\u043d\u0438\u0438?",
                        SwitchStatesUiModel("\u0434\u0430", "\u043d\u0435\u0442"),
                    ),
                    emptyList(),
                    null,
                ),
                {},
                true,
            ),
        )
    }
}
