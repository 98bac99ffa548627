/*
 * Holds the arguments of one of five unrelated composables, picked by kind, and calls that
 * composable again with the Composer passed to invoke. Each instance keeps two untyped slots, a
 * modifier, a boolean, and the caller's changed and default masks. Invoke casts the slots to the
 * types the chosen composable expects. The first constructor takes the kind explicitly, while the
 * other two fix kinds 3 and 4 and take their arguments in those composables' own order.
 */
package ru.evlarex.dorretro.presentation.search.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementState;
import ru.evlarex.dorretro.presentation.telemed.patientform.measurements.PatientFormMeasurementsScreenKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.TextFieldValidator;
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponseUiModel;
import ru.dorretro.core.ui.compose.component.sections.reviews.TelemedResponsesSectionKt;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormReadOnlyComponentsKt;
import ru.dorretro.feature.inapp.fullscreen.content.ReceptionInAppBottomPinnedContentKt;

public final class SearchComposableContent implements Function2 {
    /**
     * Caller's changed mask, stored once and reused on every invoke.
     */
    public final int $$changed;
    /**
     * Default-parameter mask, passed through unchanged.
     */
    public final int $$default;
    /**
     * Second slot: a Function0, a TextFieldValidator, a Function1, a secondary String or
     * composable content, for kinds 0 to 4 in that order.
     */
    public final Object $onClearCache;
    /**
     * First slot: a Function0, a measurement state, a response model, the text or an in-app model,
     * for kinds 0 to 4 in that order.
     */
    public final Object $pendingAction;
    public final int kind;
    /**
     * Kind 4 passes this second; kinds 0 to 3 pass it fourth.
     */
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The kind must agree with the runtime types in both slots; a mismatch only fails, with a
     * ClassCastException, when invoke runs.
     */
    public SearchComposableContent(Object pendingAction, Object onClearCache, Modifier modifier, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$pendingAction = pendingAction;
        this.$onClearCache = onClearCache;
        this.modifier = modifier;
        this.enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                // The changed argument is only checked for null through getClass; the stored mask
                // is used instead. It gets its lowest bit set, so 6 becomes 7 before
                // updateChangedFlags.
                SearchCitySuggestKt.ButtonsRow((Function0) this.$pendingAction, (Function0) this.$onClearCache, this.modifier, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            case 1:
                ((Integer) changed).getClass();
                // Kind 1 needs a PatientFormMeasurementState in the first slot and a
                // TextFieldValidator in the second.
                PatientFormMeasurementsScreenKt.MeasurementTextField((PatientFormMeasurementState) this.$pendingAction, (TextFieldValidator) this.$onClearCache, this.modifier, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            case 2:
                ((Integer) changed).getClass();
                // Kind 2 passes the second slot as a one-argument function, unlike kind 0, which
                // needs a no-argument one.
                TelemedResponsesSectionKt.TelemedResponseItem((TelemedResponseUiModel) this.$pendingAction, (Function1) this.$onClearCache, this.modifier, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            case 3:
                ((Integer) changed).getClass();
                // Kind 3 passes the modifier second and the secondary text third, the same order
                // the kind-3 constructor takes them in.
                DiaryFormReadOnlyComponentsKt.ReadOnlyTextField((String) this.$pendingAction, this.modifier, (String) this.$onClearCache, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
            // Kind 4 and any unlisted kind land here, so an unknown kind from the first
            // constructor has its first slot cast to InAppUiModel.
            default:
                ((Integer) changed).getClass();
                ReceptionInAppBottomPinnedContentKt.DescriptionBox((InAppUiModel) this.$pendingAction, this.enabled, this.modifier, (ComposableLambdaImpl) this.$onClearCache, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return unit;
        }
    }

    /**
     * Sets kind 3: text goes in the first slot and secondary text in the second.
     */
    public SearchComposableContent(String text, Modifier modifier, String secondaryText, boolean enabled, int changed, int defaults) {
        this.kind = 3;
        this.$pendingAction = text;
        this.modifier = modifier;
        this.$onClearCache = secondaryText;
        this.enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Sets kind 4: the model goes in the first slot and the composable content in the second.
     */
    public SearchComposableContent(InAppUiModel model, boolean enabled, Modifier modifier, ComposableLambdaImpl content, int changed, int defaults) {
        this.kind = 4;
        this.$pendingAction = model;
        this.enabled = enabled;
        this.modifier = modifier;
        this.$onClearCache = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
