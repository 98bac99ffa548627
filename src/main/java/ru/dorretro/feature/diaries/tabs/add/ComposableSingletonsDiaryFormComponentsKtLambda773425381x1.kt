/*
 * Renders DiaryFormTextInput for a comment entity built inline: entity 3 of type TEXT_COMMENT,
 * whose InputMeta holds fixed Russian text. It is wrapped in a text-comment state that also takes
 * a SavedStateHandle, IntKeyedLambda(11), 7 and a preset Russian string.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composer
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl

internal class ComposableSingletonsDiaryFormComponentsKtLambda773425381x1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3 != 2) || !composer.j()) {
            // A new SavedStateHandle is created on every invoke, so nothing written to it carries
            // over from one run of this lambda to the next.
            DiaryFormTextInput(
                DiaryFormSingleEntityTextCommentStateImpl(
                    savedStateHandle = SavedStateHandle(),
                    entity = DiaryFormEntityUiModel(
                    3,
                    DiaryFormEntityTypeUiModel.TEXT_COMMENT,
                    emptyList(),
                    DiaryFormEntityMetaUiModel.InputMeta("Комментарий в свободной форме"),
                    emptyList(),
                    null
                ),
                    IntKeyedLambda(11),
                    7,
                    "Было вкусно"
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
