package ru.evlarex.dorretro.presentation.response.details.responsedetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ResponseDetailsCrossfade that holds the state, callbacks and modifier from
 * the first call so recomposition repeats it unchanged.
 */
public final /* synthetic */ class ResponseDetailsScreenRecomposer implements Function2 {
    public final /* synthetic */ ResponseDetailsStateImpl state;
    public final /* synthetic */ Function1 onBackClick;
    public final /* synthetic */ Function2 onSend;
    public final /* synthetic */ Function1 onSelect;
    public final /* synthetic */ Function1 onRefresh;
    public final /* synthetic */ Function0 onRetry;
    public final /* synthetic */ Function1 onOpen;
    public final /* synthetic */ Function2 onSubmit;
    public final /* synthetic */ Function1 onClose;
    public final /* synthetic */ Function0 onFinish;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ int changed;

    public /* synthetic */ ResponseDetailsScreenRecomposer(ResponseDetailsStateImpl responseDetailsStateImpl, Function1 function1, Function2 function2, Function1 function12, Function1 function13, Function0 function0, Function1 function14, Function2 function22, Function1 function15, Function0 function02, Modifier modifier, int i) {
        this.state = responseDetailsStateImpl;
        this.onBackClick = function1;
        this.onSend = function2;
        this.onSelect = function12;
        this.onRefresh = function13;
        this.onRetry = function0;
        this.onOpen = function14;
        this.onSubmit = function22;
        this.onClose = function15;
        this.onFinish = function02;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in the stored flags, so changed 0 becomes 1, while the Integer from
        // the composer is ignored.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onFinish;
        Modifier modifier = this.modifier;
        // Callback order must match ResponseDetailsCrossfade exactly; same-typed function
        // arguments would compile in the wrong order.
        ResponseDetailsScreenKt.ResponseDetailsCrossfade(this.state, this.onBackClick, this.onSend, this.onSelect, this.onRefresh, this.onRetry, this.onOpen, this.onSubmit, this.onClose, function0, modifier, composer, a);
        return Unit.INSTANCE;
    }
}
