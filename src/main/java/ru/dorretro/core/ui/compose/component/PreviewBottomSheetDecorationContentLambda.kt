package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.bottomsheet.BottomSheetAction

internal class PreviewBottomSheetDecorationContentLambda : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Bits 0x11 carry the scope's low pair and the ColumnScope pair; 16 means neither changed,
        // so the whole body may be skipped.
        if ((changed and 0x11) == 16 && composer.j()) {
            composer.F()
        } else {
            composer.N(1849434622)
            // Each action is remembered once per composition slot, so TextOption keeps getting the
            // same lambda instance across recompositions.
            var rememberedRename = composer.y()
            val emptyValue = Composer.Companion.a
            if (rememberedRename == emptyValue) {
                // Actions 3 and 4 pick different bottom sheet actions; they must stay distinct or
                // both options would fire the same one.
                rememberedRename = BottomSheetAction(3)
                composer.q(rememberedRename)
            }
            @Suppress("UNCHECKED_CAST")
            val onRenameClick = rememberedRename as () -> Unit
            composer.H()
            TextOption(
                "Переименовать",
                onRenameClick,
                null,
                `ComposableSingletons$BottomSheetDecorationKt`.bottomSheetIconLambda,
                `ComposableSingletons$BottomSheetDecorationKt`.renameTrailingLambda,
                false,
                false,
                composer,
                27702,
                68
            )
            // The same group key as the first remember works here because the two groups sit at
            // different slot positions.
            composer.N(1849434622)
            var rememberedMove = composer.y()
            if (rememberedMove == emptyValue) {
                rememberedMove = BottomSheetAction(4)
                composer.q(rememberedMove)
            }
            @Suppress("UNCHECKED_CAST")
            val onMoveClick = rememberedMove as () -> Unit
            composer.H()
            TextOption(
                "Переместить",
                onMoveClick,
                null,
                `ComposableSingletons$BottomSheetDecorationKt`.moveIconLambda,
                `ComposableSingletons$BottomSheetDecorationKt`.moveTrailingLambda,
                false,
                false,
                composer,
                27702,
                100
            )
        }
    }
}
