/*
 * Restarts either the patient list or a large informer from arguments captured at construction,
 * using Compose's restart signature of a composer plus an int. Each constructor fixes the variant
 * and stores its values in loosely typed fields, which invoke casts back according to the variant.
 * For the informer, items and onItemClick hold composable slots, padding holds PaddingValuesImpl
 * and colors holds InformerColors. Both branches OR 1 into the stored changed mask before
 * updateChangedFlags and forward flags as given.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator.patient;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.compose.InformerColors;
import ru.dorretro.core.compose.LargeInformerKt;

public final class PatientInformerContentLambda implements Function2 {
    // 0 restarts the patient list, 1 the large informer.
    public final int variant;
    public final int changed;
    public final Object colors;
    public final boolean enabled;
    public final int flags;
    public final Object items;
    public final Function0 onClick;
    public final Function onItemClick;
    public final Object padding;
    public final Object shape;
    public final String subtitle;
    public final String title;
    public final Modifier modifier;

    /**
     * Patient-list constructor. Here colors holds the list's PaddingValues, shape holds the lock
     * status, and padding holds a second Function0 callback.
     */
    public PatientInformerContentLambda(List items, Function1 onItemClick, Function0 onClick, Function0 padding, String title, String subtitle, boolean enabled, Modifier modifier, PaddingValues colors, SelectPatientLockStatus shape, int changed, int flags) {
        this.variant = 0;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onClick = onClick;
        this.padding = padding;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer listComposer = (Composer) composerObject;
                // Setting the lowest bit of the stored changed mask marks the restarted call as
                // forced, so the list recomposes even if its arguments compare equal. The flags
                // value is passed untouched as the callee's final int.
                SelectPatientScreenKt.patientList((List) this.items, (Function1) this.onItemClick, this.onClick, (Function0) this.padding, this.title, this.subtitle, this.enabled, this.modifier, (PaddingValues) this.colors, (SelectPatientLockStatus) this.shape, listComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer informerComposer = (Composer) composerObject;
                // Arguments follow LargeInformerWithDescription's order: title and subtitle, then
                // modifier and onClick, then the two composable slots, padding, colors, shape and
                // enabled.
                LargeInformerKt.LargeInformerWithDescription(this.title, this.subtitle, this.modifier, this.onClick, (ComposableLambdaImpl) this.items, (ComposableLambdaImpl) this.onItemClick, (PaddingValuesImpl) this.padding, (InformerColors) this.colors, (RoundedCornerShape) this.shape, this.enabled, informerComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Informer constructor. Its parameters map onto the fields that the default branch reads back,
     * so reordering the assignments here changes which argument reaches each informer parameter.
     */
    public PatientInformerContentLambda(String title, String subtitle, Modifier modifier, Function0 onClick, ComposableLambdaImpl items, ComposableLambdaImpl onItemClick, PaddingValuesImpl padding, InformerColors colors, RoundedCornerShape shape, boolean enabled, int changed, int flags) {
        this.variant = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.items = items;
        this.onItemClick = onItemClick;
        this.padding = padding;
        this.colors = colors;
        this.shape = shape;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }
}
