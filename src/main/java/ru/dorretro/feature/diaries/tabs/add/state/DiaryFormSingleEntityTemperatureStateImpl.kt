/*
 * Holds a temperature question's answer as a Float saved in the SavedStateHandle under the
 * question's relatedId, so it survives process recreation. The slider bounds and tick steps are
 * fixed here. The answer getter rounds the current value to one decimal and always returns exactly
 * one answer, and the validation hooks do nothing.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import kotlin.math.round
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

@OptIn(SavedStateHandleSaveableApi::class)
internal class DiaryFormSingleEntityTemperatureStateImpl(
    savedStateHandle: SavedStateHandle,
    override val entity: DiaryFormEntityUiModel,
    internal val onAnswerChanged: () -> Unit,
    initialTemperature: Float,
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {
    override val entityId: Int
        get() = entity.relatedId

    /**
     * Slider bounds in degrees; temperature itself is not clamped to them in this class.
     */
    val temperatureRange = 34f..42f

    /**
     * Seven ticks, one at each whole degree strictly inside the range.
     */
    val temperatureSteps = listOf(
        35f, 36f, 37f, 38f, 39f, 40f, 41f
    )

    /**
     * The initial value is used only when nothing is saved yet under this key.
     */
    var temperature by savedStateHandle.saveable(key = entity.relatedId.toString()) {
        mutableFloatStateOf(initialTemperature)
    }

    override fun clearErrors() {
        // Clearing resets to 36.6 rather than to the constructor's initialTemperature.
        temperature = 36.6f
    }

    override fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean {
        // нет ошибок в данном типе, но для совместимости добавляем такой метод
        return false
    }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        // нет ошибок в данном типе, но для совместимости добавляем такой метод
        return
    }

    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
            // Rounds to one decimal: for example, 36.64 times 10 is 366.4, which rounds to 366 and
            // divides back to 36.6.
            val roundedTemperature = round(temperature * 10f) / 10f
            // The question is always answered, even when the value was never moved.
            return listOf(
                DiaryProfileAnswerUiModel(
                    relatedId = entity.relatedId,
                    data = DiaryProfileAnswerDataUiModel.FloatAnswer(roundedTemperature),
                )
            )
        }

    companion object
}
