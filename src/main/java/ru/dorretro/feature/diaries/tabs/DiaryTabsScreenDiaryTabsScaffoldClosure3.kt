package ru.dorretro.feature.diaries.tabs

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.animation.CrossfadeKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.tabs.records.export.ExportRecordsBottomSheet

internal class DiaryTabsScreenDiaryTabsScaffoldClosure3(
    val state: DiaryTabsStateImpl,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // Padding change is folded into the dirty bits only when the caller did not already report
        // it, so skipping reflects the padding value.
        if (dirty and 0b0110 == 0) dirty = dirty or if (composer.changed(contentPadding)) 0b0100 else 0b0010
        if (dirty and 0b10011 == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The export sheet is composed ahead of the crossfade and stays present whatever the
        // loading state is.
        ExportRecordsBottomSheet(state.exportRecordsState, composer, 0)

        CrossfadeKt.b(
            state.uiState,
            null,
            null,
            "Crossfade DiaryTabs",
            ComposableLambdaKt.c(
                1575805826,
                true,
                { uiState: UiState<Unit>, contentComposer: Composer, _: Int ->
                    val modifier = Modifier
                    // Loading, content and error are the only handled states; any other state
                    // throws rather than rendering nothing.
                    if (uiState == UiState.Loading) {
                        // This branch opens a group without a matching close inside the branch.
                        contentComposer.startReplaceGroup(-1774054138)
                        FullScreenLoading(modifier = modifier.padding(contentPadding))
                    } else if (uiState is UiState.Content) {
                        contentComposer.startReplaceGroup(-1774049667)
                        DiaryTabsContent(state, null, contentPadding, contentComposer, 0)
                        contentComposer.endReplaceGroup()
                    } else {
                        if (uiState !is UiState.Error) {
                            throw WhenBranchHelper.noBranchMatched(contentComposer, -1774055335)
                        }
                        contentComposer.startReplaceGroup(839196342)
                        // The error view gets the state's refresh as retry, remembered so it
                        // changes only with the state object.
                        val throwable = uiState.throwable
                        contentComposer.startReplaceGroup(5004770)
                        val invalid = contentComposer.changed(state)
                        var onRetry = contentComposer.rememberedValue()
                        if (invalid || onRetry === Composer.Empty) {
                            onRetry = state::refresh
                            contentComposer.updateRememberedValue(onRetry)
                        }
                        contentComposer.endReplaceGroup()
                        UniversalErrorHandler(
                            throwable,
                            modifier.padding(contentPadding),
                            onRetry as () -> Unit,
                            null,
                            contentComposer,
                            0,
                            8,
                        )
                        contentComposer.endReplaceGroup()
                    }
                },
                composer,
            ),
            composer,
            27648,
            6,
        )

        // File share events are handled after the content, on every composition of this scaffold
        // body.
        HandleShareFileEvent(state.snackbarEvent, composer, 0)
    }
}
