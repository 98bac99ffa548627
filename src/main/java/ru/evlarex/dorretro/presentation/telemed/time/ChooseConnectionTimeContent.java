/*
 * Composable lambda for the connection-time screen that Compose calls with a Composer and a
 * changed mask. Type 0 draws the main content and any other type draws the floating action
 * buttons. Both branches draw from the same captured $viewModel, which is the only state the
 * branches share, and both return Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.time;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChooseConnectionTimeContent implements Function2 {
    public final int $type;
    public final ChooseConnectionTimeStateImpl $viewModel;

    public ChooseConnectionTimeContent(ChooseConnectionTimeStateImpl viewModel, int i, int type) {
        this.$type = type;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch ($type) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                // updateChangedFlags(1) forces the callee to recompose, so the value in changed is
                // ignored.
                // The content composable takes padding and a modifier; this slot passes none.
                ChooseConnectionTimeScreenKt.ChooseConnectionTimeContent(this.$viewModel, PaddingValues.Companion.getZero(), Modifier.Companion, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Unlike type 0, the buttons composable takes only the state, the composer and the
                // flags, with no padding or modifier.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ChooseConnectionTimeScreenKt.ChooseConnectionTimeFloatingActionButtons(this.$viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
