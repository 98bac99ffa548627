package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ru.dorretro.core.compose.NpBottomSheetScaffold
import ru.dorretro.core.compose.NpBottomSheetScaffoldState
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.rememberNpBottomSheetScaffoldState
import ru.dorretro.core.compose.rememberSheetState

internal class ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The coroutine scope is remembered so it survives recompositions.
        val coroutineScope = rememberCoroutineScope()
        // The sheet starts expanded so the sample shows the sheet content right away.
        val sheetState: SheetState = rememberSheetState(SheetValue.Expanded)
        val scaffoldState: NpBottomSheetScaffoldState = rememberNpBottomSheetScaffoldState(sheetState)
        NpBottomSheetScaffold(
            sheetContent = content,
            scaffoldState = scaffoldState,
        ) { innerPadding ->
            Column(
                modifier = Modifier.fillMaxSize().padding(innerPadding),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text("Scaffold Content")
                // The click action captures sheetState and coroutineScope, so it is rebuilt
                // whenever either one changes; otherwise it would act on a stale sheet or scope.
                // As the button label says, a visible sheet is hidden and a hidden one comes back
                // at its peek height.
                val onClick: () -> Unit = remember(sheetState, coroutineScope) {
                    {
                        if (sheetState.isVisible) {
                            coroutineScope.launch(block = ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x1x1x2(sheetState))
                        } else {
                            coroutineScope.launch(block = ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x1x1x1(sheetState))
                        }
                    }
                }
                NpButton(
                    onClick = onClick,
                    modifier = Modifier,
                    content = ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x2(sheetState),
                )
            }
        }
    }
}
