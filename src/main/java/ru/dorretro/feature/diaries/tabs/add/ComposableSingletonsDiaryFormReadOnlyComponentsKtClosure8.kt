/*
 * Renders DiaryFormReadOnlyTextComment for a TEXT_COMMENT entity built directly, not through
 * FakeDiaryFormDataProvider. The entity's meta is an InputMeta holding a fixed string. The entity
 * also gets two empty lists and a null last field. The state gets a no-op callback and a fixed
 * string as its final argument.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityTextCommentStateImpl

internal class ComposableSingletonsDiaryFormReadOnlyComponentsKtClosure8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is not remembered, so each recomposition constructs it again from the same
        // literals with an empty SavedStateHandle, and any change held in the previous object is
        // lost.
        DiaryFormReadOnlyTextComment(
            DiaryFormSingleEntityTextCommentStateImpl(
                SavedStateHandle(),
                DiaryFormEntityUiModel(
                    3,
                    DiaryFormEntityTypeUiModel.TEXT_COMMENT,
                    emptyList(),
                    DiaryFormEntityMetaUiModel.InputMeta(
                        "\u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439 \u0432 \u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0439 \u0444\u043e\u0440\u043c\u0435",
                    ),
                    emptyList(),
                    null,
                ),
                {},
                7,
                "\u0411\u044b\u043b\u043e \u0432\u043a\u0443\u0441\u043d\u043e",
            ),
        )
    }
}
