/*
 * Previews DiaryFormSlider with a body-temperature entity (id 6) held in
 * DiaryFormSingleEntityTemperatureStateImpl. The entity has null meta and value and empty
 * validator and dependency lists.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTemperatureStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtClosure9 :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DiaryFormSlider(
            DiaryFormSingleEntityTemperatureStateImpl(
                savedStateHandle = SavedStateHandle(),
                entity = DiaryFormEntityUiModel(
                    id = 6,
                    type = DiaryFormEntityTypeUiModel.BODY_TEMPERATURE,
                    validators = listOf(),
                    meta = null,
                    dependedOn = listOf(),
                    value = null
                ),
                navigateToPainScaleModal = IntKeyedLambda(15),
                initialTemperature = 36.6f
            )
        )
    }
}
