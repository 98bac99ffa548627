/*
 * Wraps a call to ConclusionScreenKt.ConclusionScreen as a two-argument function of a Composer and
 * a changed-flags integer. It holds the view model and the eight callbacks and passes them on
 * unchanged. Each invoke renders the whole conclusion screen again with the captured values and
 * returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConclusionScreenComposable implements Function2 {
    public final Function0 $onBack;
    public final Function0 $onCancel;
    public final Function0 $onClose;
    public final Function1 $onDismiss;
    public final Function1 $onEdit;
    public final Function1 $onItemSelected;
    public final Function0 $onRetry;
    public final Function0 $onSend;
    public final ConclusionViewModel $viewModel;

    public ConclusionScreenComposable(ConclusionViewModel conclusionViewModel, Function1 onItemSelected, Function0 onBack, Function0 onSend, Function0 onCancel, Function0 onRetry, Function1 onEdit, Function0 onClose, Function1 onDismiss, int i) {
        this.$viewModel = conclusionViewModel;
        this.$onItemSelected = onItemSelected;
        this.$onBack = onBack;
        this.$onSend = onSend;
        this.$onCancel = onCancel;
        this.$onRetry = onRetry;
        this.$onEdit = onEdit;
        this.$onClose = onClose;
        this.$onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The changed mask handed to ConclusionScreen comes from the constant 1, not from the
        // second invoke argument. The argument order here has to match ConclusionScreen's
        // parameter list exactly, because several callbacks share the same Function0 type.
        ConclusionScreenKt.ConclusionScreen(this.$viewModel, this.$onItemSelected, this.$onBack, this.$onSend, this.$onCancel, this.$onRetry, this.$onEdit, this.$onClose, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
