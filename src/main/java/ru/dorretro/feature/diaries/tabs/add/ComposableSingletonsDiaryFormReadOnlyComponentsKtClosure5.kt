/*
 * Renders Temperature with a temperature state built inline from a new SavedStateHandle, entity 6
 * of type BODY_TEMPERATURE, IntKeyedLambda(15) and 36.6f.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTemperatureStateImpl

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure5 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2) || !composer.j()) {
            // Unlike the description, informer and comment entities in this package, this entity
            // passes null for its meta argument rather than a meta object with text. The float
            // 36.6f goes in the state's fourth position, where the other inline states pass 7 with
            // a string, or -20.
            Temperature(
                DiaryFormSingleEntityTemperatureStateImpl(
                    SavedStateHandle(),
                    DiaryFormEntityUiModel(
                        6,
                        DiaryFormEntityTypeUiModel.BODY_TEMPERATURE,
                        emptyList(),
                        null,
                        emptyList(),
                        null
                    ), IntKeyedLambda(15),
                    36.6f
                ),
                null,
                composer,
                0,
                2
            )
        } else {
            composer.F()
        }
    }
}
