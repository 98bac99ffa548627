/*
 * Restart lambda shared by five composables, picked by variant: 0 MediumInformer, 1 SmallInformer,
 * 2 TimerBottomSheet, 3 TooltipPopup, and any other value FormOnboardingAuthPhoneLayout. Each
 * constructor fixes one variant and spreads its arguments across the same generic fields. The
 * matching invoke branch casts them back in that composable's parameter order. Because a field has
 * a different type per variant, a constructor and its branch must change together, or the casts
 * fail with ClassCastException.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.ui.compose.component.TimerBottomSheetKt;
import ru.dorretro.core.ui.compose.component.TimerBottomSheetState;
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment;
import ru.dorretro.core.ui.compose.component.tooltip.TooltipColors;
import ru.dorretro.core.ui.compose.component.tooltip.TooltipPopupKt;
import ru.dorretro.core.ui.compose.component.tooltip.TooltipState;
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneLayoutKt;
import ru.dorretro.feature.onboarding.form.auth.phone.FormOnboardingAuthPhoneState;

public final class InformerTooltipComposable implements Function2 {
    /**
     * Set only by the constructors: 3 by the TooltipState one, 1 by the Modifier-first one, 0 by
     * the single-String one, 2 by the two-String one and 4 by the FormOnboardingAuthPhoneState
     * one.
     */
    public final int variant;
    /**
     * Holds the tooltip content lambda in 3, a BorderStroke in 1, a ComposableLambdaImpl read as
     * Function3 in 0, a TimerBottomSheetState in 2 and a Function0 in 4.
     */
    public final Object content;
    public final Modifier modifier;
    /**
     * Holds a TooltipState in 3, a composable Function2 in 1, a String in 0 and 2, and the
     * FormOnboardingAuthPhoneState in 4.
     */
    public final Object subject;
    /**
     * Holds a PaddingValuesImpl in variants 0 to 3 and a Function0 in 4.
     */
    public final Object padding;
    /**
     * Holds TooltipColors in 3 and a Function0 in every other variant.
     */
    public final Object action;
    /**
     * Holds a TooltipAlignment in 3, a Function3 in 0 and 1, the second String in 2 and a
     * Function0 in 4.
     */
    public final Object secondary;
    /**
     * Holds PopupProperties in 3, InformerColors in 0 and 1, a BorderStroke in 2 and a Function0
     * in 4.
     */
    public final Object style;
    /**
     * Holds the second composable lambda in 3, a RoundedCornerShape in 0, 1 and 2, and a Function0
     * in 4.
     */
    public final Object shape;
    /**
     * Changed mask of the original call; every branch sets its low bit before updateChangedFlags,
     * while defaultFlags passes through unchanged.
     */
    public final int changed;
    public final int defaultFlags;

    public InformerTooltipComposable(ComposableLambdaImpl composableLambdaImpl, Modifier modifier, TooltipState tooltipState, PaddingValuesImpl paddingValuesImpl, TooltipColors tooltipColors, TooltipAlignment tooltipAlignment, PopupProperties popupProperties, ComposableLambdaImpl composableLambdaImpl2, int changed, int defaultFlags) {
        this.variant = 3;
        this.content = composableLambdaImpl;
        this.modifier = modifier;
        this.subject = tooltipState;
        this.padding = paddingValuesImpl;
        this.action = tooltipColors;
        this.secondary = tooltipAlignment;
        this.style = popupProperties;
        this.shape = composableLambdaImpl2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Each branch first casts the second argument to Integer and calls getClass, so a null or
     * wrong-typed value throws; its number is never read.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.shape;
                // The ComposableLambdaImpl stored in content is passed where MediumInformer takes
                // a Function3, and the String subject leads the argument list.
                MediumInformerKt.MediumInformer((String) this.subject, this.modifier, (Function0) this.action, (Function3) this.secondary, (Function3) this.content, (PaddingValuesImpl) this.padding, (InformerColors) this.style, roundedCornerShape, composer, updatedChanged, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function3 function3 = (Function3) this.secondary;
                int i2 = this.defaultFlags;
                // SmallInformer takes the Modifier first and the BorderStroke held in content
                // seventh, ahead of the Function3.
                SmallInformerKt.SmallInformer(this.modifier, (Function0) this.action, (Function2) this.subject, (PaddingValuesImpl) this.padding, (InformerColors) this.style, (RoundedCornerShape) this.shape, (BorderStroke) this.content, function3, composer2, updatedChanged2, i2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BorderStroke borderStroke = (BorderStroke) this.style;
                int i3 = this.defaultFlags;
                // The two Strings come first, and the BorderStroke stored in style follows the
                // shape.
                TimerBottomSheetKt.TimerBottomSheet((String) this.subject, (String) this.secondary, (Function0) this.action, this.modifier, (TimerBottomSheetState) this.content, (PaddingValuesImpl) this.padding, (RoundedCornerShape) this.shape, borderStroke, composer3, updatedChanged3, i3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                TooltipColors tooltipColors = (TooltipColors) this.action;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.shape;
                int i4 = this.defaultFlags;
                // Both ComposableLambdaImpl fields are passed as Function2, one as the first
                // argument and one as the last before the Composer.
                TooltipPopupKt.TooltipPopup((Function2) composableLambdaImpl, this.modifier, (TooltipState) this.subject, (PaddingValuesImpl) this.padding, tooltipColors, (TooltipAlignment) this.secondary, (PopupProperties) this.style, (Function2) composableLambdaImpl2, composer4, updatedChanged4, i4);
                return Unit.INSTANCE;
            // Variant 4 and any other value land here.
            default:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                int i5 = this.defaultFlags;
                // The six Function0 fields follow the state in the order action, secondary,
                // content, padding, style, shape, which matches the constructor's argument order.
                FormOnboardingAuthPhoneLayoutKt.FormOnboardingAuthPhoneLayout((FormOnboardingAuthPhoneState) this.subject, (Function0) this.action, (Function0) this.secondary, (Function0) this.content, (Function0) this.padding, (Function0) this.style, (Function0) this.shape, modifier, composer5, updatedChanged5, i5);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 1: the BorderStroke is stored in content and the Function3 in secondary.
     */
    public InformerTooltipComposable(Modifier modifier, Function0 function0, Function2 function2, PaddingValuesImpl paddingValuesImpl, InformerColors informerColors, RoundedCornerShape roundedCornerShape, BorderStroke borderStroke, Function3 function3, int changed, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.action = function0;
        this.subject = function2;
        this.padding = paddingValuesImpl;
        this.style = informerColors;
        this.shape = roundedCornerShape;
        this.content = borderStroke;
        this.secondary = function3;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 0 with the leading String in subject.
     */
    public InformerTooltipComposable(String str, Modifier modifier, Function0 function0, Function3 function3, ComposableLambdaImpl composableLambdaImpl, PaddingValuesImpl paddingValuesImpl, InformerColors informerColors, RoundedCornerShape roundedCornerShape, int changed, int defaultFlags) {
        this.variant = 0;
        this.subject = str;
        this.modifier = modifier;
        this.action = function0;
        this.secondary = function3;
        this.content = composableLambdaImpl;
        this.padding = paddingValuesImpl;
        this.style = informerColors;
        this.shape = roundedCornerShape;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 2: the second String goes into secondary and the BorderStroke into style.
     */
    public InformerTooltipComposable(String str, String str2, Function0 function0, Modifier modifier, TimerBottomSheetState timerBottomSheetState, PaddingValuesImpl paddingValuesImpl, RoundedCornerShape roundedCornerShape, BorderStroke borderStroke, int changed, int defaultFlags) {
        this.variant = 2;
        this.subject = str;
        this.secondary = str2;
        this.action = function0;
        this.modifier = modifier;
        this.content = timerBottomSheetState;
        this.padding = paddingValuesImpl;
        this.shape = roundedCornerShape;
        this.style = borderStroke;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Builds variant 4; the six callbacks fill action through shape in argument order.
     */
    public InformerTooltipComposable(FormOnboardingAuthPhoneState formOnboardingAuthPhoneState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Modifier modifier, int changed, int defaultFlags) {
        this.variant = 4;
        this.subject = formOnboardingAuthPhoneState;
        this.action = function0;
        this.secondary = function02;
        this.content = function03;
        this.padding = function04;
        this.style = function05;
        this.shape = function06;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
