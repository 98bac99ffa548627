/*
 * Holds a yes/no switch answer saved in the SavedStateHandle under the question's relatedId, with
 * labels read from SwitchMeta when the entity carries it. Unlike the text question, it always
 * submits one BooleanAnswer, false included. Its validation hooks do nothing, so no error is ever
 * shown for it.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

@OptIn(SavedStateHandleSaveableApi::class)
internal class DiaryFormSingleEntityToggleStateImpl(
    savedStateHandle: SavedStateHandle,
    override val entity: DiaryFormEntityUiModel,
    internal val onAnswerChanged: () -> Unit,
    initialChecked: Boolean
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {

    override val entityId: Int
        get() = entity.relatedId

    /**
     * Gives an empty string when the meta is not SwitchMeta; the same holds for description and
     * hint below.
     */
    val title = entity.meta
        .let { it as? DiaryFormEntityMetaUiModel.SwitchMeta }
        ?.description
        .orEmpty()

    val description = entity.meta
        .let { it as? DiaryFormEntityMetaUiModel.SwitchMeta }
        ?.description
        .orEmpty()

    // The switch's hint is the label of its "on" state (the states hold only the two labels).
    val hint = entity.meta
        .let { it as? DiaryFormEntityMetaUiModel.SwitchMeta }
        ?.states
        ?.on
        .orEmpty()

    /**
     * Seeded from initialChecked only when nothing is saved yet under this key.
     */
    var checked by savedStateHandle.saveable(key = entity.relatedId.toString()) {
        mutableStateOf(initialChecked)
    }

    override fun clearErrors() {
        // Clearing turns the switch off instead of removing the answer.
        checked = false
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
            // An untouched switch still sends its current value; for example, it sends false when
            // initialChecked was false.
            return listOf(
                DiaryProfileAnswerUiModel(
                    relatedId = entity.relatedId,
                    data = DiaryProfileAnswerDataUiModel.BooleanAnswer(value = checked)
                )
            )
        }
}
