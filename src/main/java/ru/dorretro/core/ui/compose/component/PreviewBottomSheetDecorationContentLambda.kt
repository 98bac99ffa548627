package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class PreviewBottomSheetDecorationContentLambda : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Each action is remembered once per composition slot, so TextOption keeps getting the
        // same lambda instance across recompositions.
        // Actions 3 and 4 pick different bottom sheet actions; they must stay distinct or
        // both options would fire the same one.
        val onRenameClick: () -> Unit = remember { BottomSheetAction(3) }
        TextOption(
            "Переименовать",
            onRenameClick,
            leadingIcon = BottomSheetIconLambda,
            trailingIcon = ComposableSingletonsBottomSheetDecorationKtClosure,
            loading = false,
        )
        val onMoveClick: () -> Unit = remember { BottomSheetAction(4) }
        TextOption(
            "Переместить",
            onMoveClick,
            leadingIcon = ComposableSingletonsBottomSheetDecorationKtLambda901318926x1,
            trailingIcon = ComposableSingletonsBottomSheetDecorationKtLambda959301199x1,
            loading = false,
        )
    }
}
