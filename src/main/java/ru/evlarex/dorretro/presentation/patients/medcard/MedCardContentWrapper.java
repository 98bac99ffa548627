/*
 * A Compose restart lambda that replays a stored content call. Each of the two constructors fixes
 * kind and spreads its arguments over shared, loosely typed fields. When Compose calls invoke with
 * a composer, the fields are cast back by kind and MedCardContent (kind 0) or MyHealthContent
 * (kind 1) is called. Because each field holds a different type per kind, the constructor
 * assignments and the casts in invoke must be changed together. The second invoke argument is
 * ignored, and the result is always Unit.
 */
package ru.evlarex.dorretro.presentation.patients.medcard;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract;
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract;
import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.evlarex.dorretro.presentation.test.MyHealthStateImpl;

// Recomposition entry for the med card content (kind 0) and the my-health content (kind 1)
public final class MedCardContentWrapper implements Function2 {
    public final int kind;
    /**
     * Holds MedCardStateImpl for kind 0 and the first LazyPagingItems for kind 1; secondValue and
     * thirdValue likewise hold a contract for kind 0 and paging items or MyHealthStateImpl for
     * kind 1.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Function0 action;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 secondAction;
    /**
     * The diaries contract for kind 0, a Function2 for kind 1.
     */
    public final Object fourthValue;
    /**
     * Declared as the common Function type because kind 0 casts it to Function0 and kind 1 to
     * Function1.
     */
    public final Function extraFunction;
    /**
     * PaddingValues for kind 0, a Function1 for kind 1.
     */
    public final Object lastValue;
    public final Modifier modifier;

    /**
     * Kind 0: the diaries contract goes to fourthValue and the padding to lastValue. The trailing
     * int is not stored; invoke uses a constant mask instead.
     */
    public MedCardContentWrapper(MedCardStateImpl medCardStateImpl, MedCardPatientDetailContract medCardPatientDetailContract, MedCardPatientEventsContract medCardPatientEventsContract, MedCardPatientDiariesContract medCardPatientDiariesContract, Function0 action, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 secondAction, Function1 fourthHandler, Function0 extraFunction, PaddingValues paddingValues, Modifier modifier, int i) {
        this.kind = 0;
        this.firstValue = medCardStateImpl;
        this.secondValue = medCardPatientDetailContract;
        this.thirdValue = medCardPatientEventsContract;
        this.fourthValue = medCardPatientDiariesContract;
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.secondAction = secondAction;
        this.fourthHandler = fourthHandler;
        this.extraFunction = extraFunction;
        this.lastValue = paddingValues;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed mask comes from the constant 1, not from a stored value, so every
                // replay passes the same flags.
                int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments are read back in the constructor's parameter order, and the
                // composer supplied by Compose is appended.
                MedCardScreenKt.MedCardContent((MedCardStateImpl) this.firstValue, (MedCardPatientDetailContract) this.secondValue, (MedCardPatientEventsContract) this.thirdValue, (MedCardPatientDiariesContract) this.fourthValue, this.action, this.firstHandler, this.secondHandler, this.thirdHandler, this.secondAction, this.fourthHandler, (Function0) this.extraFunction, (PaddingValues) this.lastValue, this.modifier, composer, intValue);
                break;
            default:
                Composer composer2 = (Composer) obj;
                // Kind 1 derives its mask from the constant 73 rather than 1.
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(73);
                // Here fourthHandler comes before secondAction, while kind 0 passes secondAction
                // first; this matches each constructor's parameter order.
                MyHealthScreenKt.MyHealthContent((LazyPagingItems) this.firstValue, (LazyPagingItems) this.secondValue, (MyHealthStateImpl) this.thirdValue, this.action, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.secondAction, (Function2) this.fourthValue, (Function1) this.extraFunction, (Function1) this.lastValue, this.modifier, composer2, intValue2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1: the Function2 is kept in fourthValue and the two trailing Function1s in
     * extraFunction and lastValue; the final int is not stored.
     */
    public MedCardContentWrapper(LazyPagingItems lazyPagingItems, LazyPagingItems lazyPagingItems2, MyHealthStateImpl myHealthStateImpl, Function0 action, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 secondAction, Function2 fourthValue, Function1 extraFunction, Function1 lastValue, Modifier modifier, int i) {
        this.kind = 1;
        this.firstValue = lazyPagingItems;
        this.secondValue = lazyPagingItems2;
        this.thirdValue = myHealthStateImpl;
        this.action = action;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.secondAction = secondAction;
        this.fourthValue = fourthValue;
        this.extraFunction = extraFunction;
        this.lastValue = lastValue;
        this.modifier = modifier;
    }
}
