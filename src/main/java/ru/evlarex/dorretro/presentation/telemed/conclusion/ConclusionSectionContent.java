/*
 * Renders one section of the conclusion screen with the captured section, click handler and
 * modifier. The integer given as the last constructor argument picks the call: 0 calls
 * VerticalServices, and any other value calls GridServices. Both calls receive the same arguments.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel;

public final class ConclusionSectionContent implements Function2 {
    public final int classId;
    public final NewConclusionUiModel.Section $section;
    public final Function1 $onClick;
    public final Modifier $modifier;
    /**
     * Holds the changed flags of the original call, which are combined with the lowest bit before
     * they are passed on.
     */
    public final int $changed;

    public ConclusionSectionContent(NewConclusionUiModel.Section section, Function1 onClick, Modifier modifier, int i, int i2) {
        this.classId = i2;
        this.$section = section;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        switch (i) {
            case 0:
                // ORing with 1 keeps the caller's flags and sets the lowest bit. For example, a
                // $changed of 6 becomes 7 before it reaches updateChangedFlags.
                ConclusionSectionKt.VerticalServices(this.$section, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
            default:
                ConclusionSectionKt.GridServices(this.$section, this.$onClick, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
