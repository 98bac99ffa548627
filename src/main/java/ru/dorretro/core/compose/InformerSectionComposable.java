/*
 * Restart lambda for two composables, chosen by variant: 0 re-calls SmallInformerText and 1
 * re-calls SectionsTitle. Each constructor stores its call's arguments, and invoke casts the
 * shared Object fields back to that call's types. It then sets the low bit on the captured changed
 * mask and forwards everything with the given Composer.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.telemed.symptomator.results.SectionsTitleColors;
import ru.dorretro.feature.telemed.symptomator.results.SectionsTitleKt;

public final class InformerSectionComposable implements Function2 {
    /**
     * 0 comes from the InformerColors constructor and 1 from the SectionsTitleColors one; any
     * non-zero value takes the SectionsTitle branch.
     */
    public final int variant;
    public final String text;
    public final int size;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    /**
     * Holds InformerColors in variant 0 and the second String argument in variant 1.
     */
    public final Object detail;
    /**
     * Holds RoundedCornerShape in variant 0 and SectionsTitleColors in variant 1.
     */
    public final Object appearance;
    /**
     * Changed mask captured from the original call and reused on every re-invocation.
     */
    public final int changed;
    /**
     * Default-argument mask, forwarded unchanged.
     */
    public final int defaultFlags;

    public InformerSectionComposable(String text, int size, Modifier modifier, PaddingValuesImpl paddingValuesImpl, InformerColors informerColors, RoundedCornerShape roundedCornerShape, int changed, int defaultFlags) {
        this.variant = 0;
        this.text = text;
        this.size = size;
        this.modifier = modifier;
        this.contentPadding = paddingValuesImpl;
        this.detail = informerColors;
        this.appearance = roundedCornerShape;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // The cast and getClass on the second argument make a null or non-Integer value
                // throw; the number is otherwise ignored.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InformerColors informerColors = (InformerColors) this.detail;
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.appearance;
                // Follows SmallInformerText's parameter order: size comes second here, while
                // SectionsTitle takes it fourth.
                SmallInformerKt.SmallInformerText(this.text, this.size, this.modifier, this.contentPadding, informerColors, roundedCornerShape, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SectionsTitleColors sectionsTitleColors = (SectionsTitleColors) this.appearance;
                SectionsTitleKt.SectionsTitle(this.text, (String) this.detail, this.modifier, this.size, this.contentPadding, sectionsTitleColors, composer2, updatedChanged2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1; the String detail goes into the Object field that variant 0 uses for
     * colors.
     */
    public InformerSectionComposable(String text, String detail, Modifier modifier, int size, PaddingValuesImpl paddingValuesImpl, SectionsTitleColors sectionsTitleColors, int changed, int defaultFlags) {
        this.variant = 1;
        this.text = text;
        this.detail = detail;
        this.modifier = modifier;
        this.size = size;
        this.contentPadding = paddingValuesImpl;
        this.appearance = sectionsTitleColors;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
