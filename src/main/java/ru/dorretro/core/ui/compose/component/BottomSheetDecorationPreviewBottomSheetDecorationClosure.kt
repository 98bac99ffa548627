package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

internal class BottomSheetDecorationPreviewBottomSheetDecorationClosure : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the preview only when the composer reports that skipping is allowed and no input
        // changed.
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            BottomSheetDecoration(
                "Действия с файлом",
                null,
                null,
                null,
                null,
                ComposableLambdaKt.c(1866419205, true, PreviewBottomSheetDecorationContentLambda(), composer),
                composer,
                0x30006,
                30
            )
        }
    }
}
