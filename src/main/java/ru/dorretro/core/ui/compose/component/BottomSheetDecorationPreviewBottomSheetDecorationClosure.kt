/*
 * Composable lambda that shows BottomSheetDecoration with a fixed Russian title and
 * PreviewBottomSheetDecorationContentLambda as the body of its column.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable

internal class BottomSheetDecorationPreviewBottomSheetDecorationClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BottomSheetDecoration(
            "Действия с файлом",
            content = PreviewBottomSheetDecorationContentLambda(),
        )
    }
}
