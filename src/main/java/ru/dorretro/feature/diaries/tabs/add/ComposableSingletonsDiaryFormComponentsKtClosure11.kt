/*
 * Previews DiaryFormToggle for a yes/no question entity. It wires a SavedStateHandle, a SwitchMeta
 * with the question title and both option labels, a callback and a trailing true argument into
 * DiaryFormSingleEntityToggleStateImpl.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.SwitchStatesUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityToggleStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtClosure11 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormToggle(
            DiaryFormSingleEntityToggleStateImpl(
                SavedStateHandle(),
                DiaryFormEntityUiModel(
                    id = 5,
                    type = DiaryFormEntityTypeUiModel.TOGGLE,
                    validators = listOf(),
                    meta = DiaryFormEntityMetaUiModel.SwitchMeta(
                        title = "Пришлось тужиться при мочеиспускании?",
                        state = SwitchStatesUiModel("да", "нет")
                    ),
                    dependedOn = listOf(),
                    value = null
                ),
                IntKeyedLambda(14),
                true
            )
        )
    }
}
