/*
 * Single Function0 shared by the samples, whose behaviour is picked by id and whose two Object
 * fields are cast according to that choice. Id 0 reads a SheetState and launches one of two
 * coroutine lambdas in a CoroutineScope. Any other id writes a String into a MutableState.
 */
package ru.dorretro.core.compose.samples;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

// Shared action for the samples: id 0 toggles the sheet, otherwise stores the text in the state.
public final class SampleSheetAction implements Function0<Unit> {
    /**
     * 0 selects the sheet branch and every other value selects the text branch. subject and target
     * must therefore have the types that branch casts them to, or invoke throws
     * ClassCastException.
     */
    public final int id;
    public final Object subject;
    public final Object target;

    public SampleSheetAction(int id, Object subject, Object target) {
        this.id = id;
        this.subject = subject;
        this.target = target;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
            case 0:
                // In this branch subject must be a SheetState and target a CoroutineScope. A null
                // subject fails at the call to e.
                SheetState sheetState = (SheetState) this.subject;
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                // The boolean from e picks which of the two lambda classes is constructed. Each
                // receives the same SheetState and null.
                if (sheetState.e()) {
                    BuildersKt.d(coroutineScope, null, null, new ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x1x1x1(sheetState, null), 3);
                } else {
                    BuildersKt.d(coroutineScope, null, null, new ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x1x1x2(sheetState, null), 3);
                }
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue((String) this.subject);
                return Unit.INSTANCE;
        }
    }
}
