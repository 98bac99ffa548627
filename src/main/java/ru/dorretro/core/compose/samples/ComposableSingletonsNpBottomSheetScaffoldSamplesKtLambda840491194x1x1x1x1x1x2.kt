/*
 * Holds a SheetState and, when invoked as a suspend function, hides that sheet.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

internal class ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x1x1x2(
    val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
