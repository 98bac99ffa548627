/*
 * Re-invokes ResponseDetailsScaffold with a captured set of arguments whenever this two-argument
 * function is called with a Composer. The response model, text, start destination, list state,
 * nine callbacks, modifier and changed mask are fixed at construction. Each call therefore renders
 * with the same values, apart from the Composer and the adjusted mask. The constructor order
 * mirrors the scaffold's parameter order, and changing one without the other would pass callbacks
 * of the same type into the wrong slots.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel;
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination;

public final /* synthetic */ class ResponseDetailsScreenRenderer implements Function2 {
    public final /* synthetic */ ResponseUiModel response;
    public final /* synthetic */ String text;
    public final /* synthetic */ PatientStartDestination startDestination;
    public final /* synthetic */ LazyListState listState;
    public final /* synthetic */ Function1 onItemClick;
    public final /* synthetic */ Function2 onReply;
    public final /* synthetic */ Function1 onLike;
    public final /* synthetic */ Function1 onReport;
    public final /* synthetic */ Function0 onRetry;
    public final /* synthetic */ Function1 onDelete;
    public final /* synthetic */ Function2 onEdit;
    public final /* synthetic */ Function1 onOpenAll;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Modifier modifier;
    /**
     * Flag mask from the original call. invoke forces bit 0 on, so a stored 0 reaches
     * updateChangedFlags as 1 and a stored 4 as 5.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ ResponseDetailsScreenRenderer(ResponseUiModel responseUiModel, String text, PatientStartDestination patientStartDestination, LazyListState lazyListState, Function1 onItemClick, Function2 onReply, Function1 onLike, Function1 onReport, Function0 onRetry, Function1 onDelete, Function2 onEdit, Function1 onOpenAll, Function0 onBack, Modifier modifier, int changed) {
        this.response = responseUiModel;
        this.text = text;
        this.startDestination = patientStartDestination;
        this.listState = lazyListState;
        this.onItemClick = onItemClick;
        this.onReply = onReply;
        this.onLike = onLike;
        this.onReport = onReport;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onOpenAll = onOpenAll;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onBack;
        Modifier modifier = this.modifier;
        ResponseDetailsScreenKt.ResponseDetailsScaffold(this.response, this.text, this.startDestination, this.listState, this.onItemClick, this.onReply, this.onLike, this.onReport, this.onRetry, this.onDelete, this.onEdit, this.onOpenAll, function0, modifier, composer, a);
        return Unit.INSTANCE;
    }
}
