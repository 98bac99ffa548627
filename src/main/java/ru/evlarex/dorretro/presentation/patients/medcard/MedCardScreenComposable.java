/*
 * A Compose restart lambda for the med card screen. The constructor captures the view model, the
 * detail, events and diaries contracts and seven callbacks. invoke replays them into MedCardScreen
 * together with the composer it receives, then returns Unit. The second invoke argument is not
 * used. No state is shared beyond these final fields, so each replay passes exactly what was
 * captured at construction.
 */
package ru.evlarex.dorretro.presentation.patients.medcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract;
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract;
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract;

public final class MedCardScreenComposable implements Function2 {
    public final MedCardPatientDetailContract detailContract;
    public final MedCardPatientEventsContract eventsContract;
    public final MedCardPatientDiariesContract diariesContract;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 thirdAction;
    /**
     * The view model passed first to MedCardScreen; the wrapper only holds the reference.
     */
    public final MedCardViewModel viewModel;

    /**
     * function0 and function02 become firstAction and secondAction. The trailing int is not kept,
     * because invoke derives its mask from a constant.
     */
    public MedCardScreenComposable(MedCardViewModel medCardViewModel, MedCardPatientDetailContract medCardPatientDetailContract, MedCardPatientEventsContract medCardPatientEventsContract, MedCardPatientDiariesContract medCardPatientDiariesContract, Function0 function0, Function0 function02, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function0 thirdAction, int i) {
        this.viewModel = medCardViewModel;
        this.detailContract = medCardPatientDetailContract;
        this.eventsContract = medCardPatientEventsContract;
        this.diariesContract = medCardPatientDiariesContract;
        this.firstAction = function0;
        this.secondAction = function02;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer Compose supplies on recomposition.
        Composer composer = (Composer) obj;
        // Every replay uses the same mask, derived from the constant 1.
        int intValue = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the constructor's order: two actions, four handlers, then
        // thirdAction, with the composer and mask last.
        MedCardScreenKt.MedCardScreen(this.viewModel, this.detailContract, this.eventsContract, this.diariesContract, this.firstAction, this.secondAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.thirdAction, composer, intValue);
        return Unit.INSTANCE;
    }
}
