/*
 * Replays a ChipVerticalGrid call for the disease section as a Function2 that takes a Composer,
 * passing the stored state, two callbacks, three float dimensions, a modifier and a count.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl;

public final class DiseaseExpandableSectionLambda implements Function2 {
    public final DiseasesUiStateImpl state;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final float firstDimension;
    public final Modifier modifier;
    public final float secondDimension;
    public final float thirdDimension;
    /**
     * Passed to ChipVerticalGrid eighth, after the three dimensions and the modifier.
     */
    public final int count;

    /**
     * The three floats are stored by position only; swapping two float arguments at a call site
     * still compiles but gives the grid the wrong values. The trailing int is not stored.
     */
    public DiseaseExpandableSectionLambda(DiseasesUiStateImpl diseasesUiStateImpl, Function1 firstCallback, Function1 secondCallback, float firstDimension, Modifier modifier, float secondDimension, float thirdDimension, int count, int i2) {
        this.state = diseasesUiStateImpl;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstDimension = firstDimension;
        this.modifier = modifier;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The mask comes from a fixed constant rather than a stored field or the second argument,
        // which is ignored, so every redraw passes the same flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(14355457);
        DiseasesExpandableSectionKt.ChipVerticalGrid(this.state, this.firstCallback, this.secondCallback, this.firstDimension, this.modifier, this.secondDimension, this.thirdDimension, this.count, composer, flags);
        return Unit.INSTANCE;
    }
}
