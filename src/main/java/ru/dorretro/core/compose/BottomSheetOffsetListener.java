/*
 * Turns each offset into a coroutine. invoke unboxes the Float and wraps it with the SheetState in
 * NpBottomSheetScaffoldNpStandardBottomSheetNestedScrollClosure1x1x1, then launches that block in
 * the stored scope.
 */
package ru.dorretro.core.compose;

import androidx.compose.material3.SheetState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class BottomSheetOffsetListener implements Function1 {
    public final CoroutineScope scope;
    public final SheetState sheetState;

    public BottomSheetOffsetListener(SheetState sheetState, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object offset) {
        float floatValue = ((Float) offset).floatValue();
        NpBottomSheetScaffoldNpStandardBottomSheetNestedScrollClosure1x1x1 nestedScroll = new NpBottomSheetScaffoldNpStandardBottomSheetNestedScrollClosure1x1x1(this.sheetState, floatValue);
        // Launches with the scope's own context and default start, then returns Unit without
        // waiting for the block to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, nestedScroll);
        return Unit.INSTANCE;
    }
}
