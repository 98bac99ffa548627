/*
 * Re-invokes ResponseDetailsCrossfade with the arguments of one earlier call each time it is
 * called with a new Composer. The state, nine callbacks, modifier and changed mask are stored at
 * construction and passed back unchanged in the same order. The field order must therefore match
 * the parameter order of ResponseDetailsCrossfade, because callbacks with the same function type
 * would otherwise land in the wrong slots without a compile error.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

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
    /**
     * The caller's flag mask. invoke ORs 1 into it before updateChangedFlags, so a stored mask of
     * 6 is passed on as 7.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ ResponseDetailsScreenRecomposer(ResponseDetailsStateImpl responseDetailsStateImpl, Function1 onBackClick, Function2 onSend, Function1 onSelect, Function1 onRefresh, Function0 onRetry, Function1 onOpen, Function2 onSubmit, Function1 onClose, Function0 onFinish, Modifier modifier, int changed) {
        this.state = responseDetailsStateImpl;
        this.onBackClick = onBackClick;
        this.onSend = onSend;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.onFinish = onFinish;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onFinish;
        Modifier modifier = this.modifier;
        ResponseDetailsScreenKt.ResponseDetailsCrossfade(this.state, this.onBackClick, this.onSend, this.onSelect, this.onRefresh, this.onRetry, this.onOpen, this.onSubmit, this.onClose, function0, modifier, composer, a);
        return Unit.INSTANCE;
    }
}
