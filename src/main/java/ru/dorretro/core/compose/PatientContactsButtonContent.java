/*
 * Restart lambda for two unrelated composables: a bordered multi-click button and the patient
 * contacts content. Each constructor fixes the variant and stores its arguments in shared fields,
 * most of them typed Object. invoke casts them back per variant and repeats the call with the
 * supplied Composer. The button's shape, colours, border, padding and the like share slots with
 * the contacts content's action callbacks. So the same field holds, say, a Shape in one variant
 * and a Function0 in the other.
 */
package ru.dorretro.core.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.dorretro.core.compose.modifier.ClickStrategy;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.doctor.patientcontacts.ADPatientContactsScreenKt;

public final class PatientContactsButtonContent implements Function2 {
    // 0 restarts the bordered button, 1 the patient contacts content
    public final int variant;
    /**
     * The only action slot typed Function0 in both variants. It holds the button's click callback
     * or the first contacts action.
     */
    public final Function0 action;
    // The Object fields hold the button's or the contacts content's arguments, depending on the variant
    public final Object modifierOrState;
    /**
     * These are the button's two booleans after onClick and modifier, or the contacts content's
     * leading two. Each call passes them in that relative order.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object shapeOrAction;
    public final Object colorsOrAction;
    public final Object borderOrAction;
    public final Object paddingOrAction;
    public final Object interactionOrAction;
    public final Object strategyOrAction;
    public final Object contentOrPadding;
    public final int changed;
    public final int defaultsChanged;

    /**
     * Button form, variant 0. The strategy must be a Multiple and the padding a PaddingValuesImpl,
     * the types invoke casts them to.
     */
    public PatientContactsButtonContent(Function0 onClick, Modifier modifier, boolean firstFlag, boolean secondFlag, Shape shape, NpButtonColors colors, BorderStroke border, PaddingValuesImpl contentPadding, MutableInteractionSource interactionSource, ClickStrategy.Multiple clickStrategy, Function3 content, int changed, int defaultsChanged) {
        this.variant = 0;
        this.action = onClick;
        this.modifierOrState = modifier;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.shapeOrAction = shape;
        this.colorsOrAction = colors;
        this.borderOrAction = border;
        this.paddingOrAction = contentPadding;
        this.interactionOrAction = interactionSource;
        this.strategyOrAction = clickStrategy;
        this.contentOrPadding = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * Contacts form, variant 1. The seven actions fill action and then shapeOrAction through
     * strategyOrAction in order, and the padding goes last into contentOrPadding.
     */
    public PatientContactsButtonContent(boolean firstFlag, boolean secondFlag, UiState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, PaddingValues paddingValues, int changed, int defaultsChanged) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.modifierOrState = state;
        this.action = firstAction;
        this.shapeOrAction = secondAction;
        this.colorsOrAction = thirdAction;
        this.borderOrAction = fourthAction;
        this.paddingOrAction = fifthAction;
        this.interactionOrAction = sixthAction;
        this.strategyOrAction = seventhAction;
        this.contentOrPadding = paddingValues;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Variant 0 is handled by default, so any value other than 1 would be restarted as the
        // button.
        switch (this.variant) {
            case 1: {
                // The action fields are read back in the order the constructor filled them, so the
                // callbacks keep their positions from the original call.
                ADPatientContactsScreenKt.ADPatientContactsContent(
                        this.firstFlag, this.secondFlag, (UiState) this.modifierOrState, this.action, (Function0) this.shapeOrAction,
                        (Function0) this.colorsOrAction, (Function0) this.borderOrAction,
                        (Function0) this.paddingOrAction, (Function0) this.interactionOrAction,
                        (Function0) this.strategyOrAction, (PaddingValues) this.contentOrPadding,
                        (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsChanged);
                return Unit.INSTANCE;
            }
            default: {
                // modifierOrState is cast to Modifier here and to UiState in the contacts branch.
                // Each variant's constructor stores the matching type.
                NpButtonKt.NpBorderedMultiClickButton(this.action, (Modifier) this.modifierOrState, this.firstFlag, this.secondFlag, (Shape) this.shapeOrAction, (NpButtonColors) this.colorsOrAction, (BorderStroke) this.borderOrAction, (PaddingValuesImpl) this.paddingOrAction,
                        (MutableInteractionSource) this.interactionOrAction, (ClickStrategy.Multiple) this.strategyOrAction, (Function3) this.contentOrPadding, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
