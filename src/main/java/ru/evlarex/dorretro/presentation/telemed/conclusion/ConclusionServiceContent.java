/*
 * Renders one service card of the conclusion screen with the captured model, click handler,
 * enabled flag and modifier. The last constructor argument picks the form: 0 calls
 * VerticalServiceCard, and any other value calls GridServiceCard. Both forms pass a fixed changed
 * mask built from 1.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel;

public final class ConclusionServiceContent implements Function2 {
    public final int classId;
    public final ConclusionServiceUiModel $model;
    public final Function0 $onClick;
    public final boolean $enabled;
    public final Modifier $modifier;

    /**
     * The int before the selector is not stored, so only i2, the layout selector, is kept after
     * construction.
     */
    public ConclusionServiceContent(ConclusionServiceUiModel conclusionServiceUiModel, Function0 onClick, boolean enabled, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$model = conclusionServiceUiModel;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // The Composer comes from the first invoke argument. The second argument is
                // unboxed but not passed on, so each call starts from the constant mask instead.
                ConclusionSectionKt.VerticalServiceCard(this.$model, this.$onClick, this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                ConclusionSectionKt.GridServiceCard(this.$model, this.$onClick, this.$enabled, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
