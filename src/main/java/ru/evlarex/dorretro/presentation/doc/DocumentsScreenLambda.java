/*
 * Stores up to seven arguments, plus a changed mask and a defaults mask, for one of seven
 * composables, and replays that call when invoked with a Composer. kind selects the target: 0
 * DocumentGrid, 1 OnlineDoctorsBannerContent, 2 categoriesList, 3 SlideMessageHost, 4
 * renderSlideMessage, 5 AnimatedAppearance, and any other value AppointmentErrorScreen. Each
 * branch casts the untyped slots back to the types its target expects, sets the lowest bit of the
 * changed mask, runs it through updateChangedFlags and returns Unit.
 */
package ru.evlarex.dorretro.presentation.doc;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.io.Serializable;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.domain.common.model.Phone;
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel;
import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBannerKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorCategoriesKt;
import ru.dorretro.core.compose.SlideMessageColors;
import ru.dorretro.core.compose.SlideMessageHostKt;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.compose.SlideMessageKt;
import ru.dorretro.core.compose.SlideMessagePosition;
import ru.dorretro.core.ui.compose.component.AnimatedAppearanceKt;
import ru.dorretro.feature.appointment.screen.AppointmentErrorScreenKt;

public final class DocumentsScreenLambda implements Function2 {
    /**
     * Set by the caller in the two constructors that take a kind argument, and fixed to 1, 3 or 5
     * by the others. A value with no case falls to the AppointmentErrorScreen branch.
     */
    public final int kind;
    /**
     * The ordinal names mark storage slots only, and the targets do not take them in that order.
     * For example, kind 1 passes first, fourth, fifth, second, third, seventh, sixth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Every branch ORs 1 into this before updateChangedFlags, so 4 is sent as 5; defaults is
     * passed on as stored.
     */
    public final int changed;
    public final int defaults;

    /**
     * Matches the forms whose first slot holds a Serializable, such as the String read by kind 2
     * or the Throwable read by the default branch, with a PaddingValues in seventh.
     */
    public DocumentsScreenLambda(Serializable first, Object third, Object fourth, Function1 second, Function0 fifth, Modifier sixth, PaddingValues seventh, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always sets kind 5. The typed parameters match the casts in the AnimatedAppearance branch,
     * where first stays an untyped Object.
     */
    public DocumentsScreenLambda(Object first, Modifier sixth, Function1 second, BiasAlignment fourth, String fifth, Function1 third, ComposableLambdaImpl seventh, int changed, int defaults) {
        this.kind = 5;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes Function values for fourth and fifth, which the kind 0 branch casts to Function1 and
     * the kind 4 branch casts to ComposableLambdaImpl.
     */
    public DocumentsScreenLambda(Object first, Object second, Object third, Function fourth, Function fifth, Object sixth, Object seventh, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always sets kind 1 for OnlineDoctorsBannerContent. The two Function0 callbacks go to fourth
     * and fifth, and the two Function1 callbacks go to second and third.
     */
    public DocumentsScreenLambda(StaticBanner first, Function0 fourth, Function0 fifth, Function1 second, Function1 third, Function2 seventh, Modifier sixth, int changed, int defaults) {
        this.kind = 1;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.sixth = sixth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Always sets kind 3. The Modifier lands in sixth even though SlideMessageHost receives it as
     * its second argument.
     */
    public DocumentsScreenLambda(SlideMessageHostState first, Modifier sixth, SlideMessagePosition second, PaddingValues third, WindowInsets fourth, SlideMessageColors fifth, ComposableLambdaImpl seventh, int changed, int defaults) {
        this.kind = 3;
        this.first = first;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Casts to the concrete PaddingValuesImpl, so seventh must hold that class, not
                // just any PaddingValues, or the cast throws.
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) this.seventh;
                int defaults = this.defaults;
                DocumentListKt.DocumentGrid((DocumentsUiModel) this.first, (Function1) this.second, (Function1) this.third, (Function1) this.fourth, (Function1) this.fifth, (Modifier) this.sixth, paddingValuesImpl, composer, updated, defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.sixth;
                int defaults2 = this.defaults;
                OnlineDoctorsBannerKt.OnlineDoctorsBannerContent((StaticBanner) this.first, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.second, (Function1) this.third, (Function2) this.seventh, modifier, composer2, updated2, defaults2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same PaddingValuesImpl requirement as kind 0. Here first and third are both
                // Strings, and fourth is a List.
                PaddingValuesImpl paddingValuesImpl2 = (PaddingValuesImpl) this.seventh;
                int defaults3 = this.defaults;
                NavigatorCategoriesKt.categoriesList((String) this.first, (String) this.third, (List) this.fourth, (Function1) this.second, (Function0) this.fifth, (Modifier) this.sixth, paddingValuesImpl2, composer3, updated3, defaults3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Only kind 3 reads WindowInsets from fourth; kind 4 reads it from third.
                WindowInsets windowInsets = (WindowInsets) this.fourth;
                SlideMessageColors slideMessageColors = (SlideMessageColors) this.fifth;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.seventh;
                int defaults4 = this.defaults;
                SlideMessageHostKt.SlideMessageHost((SlideMessageHostState) this.first, (Modifier) this.sixth, (SlideMessagePosition) this.second, (PaddingValues) this.third, windowInsets, slideMessageColors, content, composer4, updated4, defaults4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposableLambdaImpl content2 = (ComposableLambdaImpl) this.seventh;
                int defaults5 = this.defaults;
                // first is cast to Modifier.Companion, the empty Modifier object, rather than to a
                // general Modifier.
                SlideMessageKt.renderSlideMessage((Modifier.Companion) this.first, (PaddingValues) this.second, (WindowInsets) this.third, (ComposableLambdaImpl) this.fourth, (ComposableLambdaImpl) this.fifth, (SlideMessageColors) this.sixth, content2, composer5, updated5, defaults5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // fifth carries the String label here, whereas the other forms keep a callback or
                // colors in that slot.
                String label = (String) this.fifth;
                ComposableLambdaImpl content3 = (ComposableLambdaImpl) this.seventh;
                int defaults6 = this.defaults;
                // first is passed without a cast, so AnimatedAppearance receives whatever Object
                // was stored.
                AnimatedAppearanceKt.AnimatedAppearance(this.first, (Modifier) this.sixth, (Function1) this.second, (BiasAlignment) this.fourth, label, (Function1) this.third, content3, composer6, updated6, defaults6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updated7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This branch accepts the wider PaddingValues type, unlike kinds 0 and 2.
                PaddingValues paddingValues = (PaddingValues) this.seventh;
                int defaults7 = this.defaults;
                // first must hold a Throwable and third a Phone. Fourth and fifth are both
                // Function0 callbacks in this form.
                AppointmentErrorScreenKt.AppointmentErrorScreen((Throwable) this.first, (Phone) this.third, (Function0) this.fourth, (Function1) this.second, (Function0) this.fifth, (Modifier) this.sixth, paddingValues, composer7, updated7, defaults7);
                return Unit.INSTANCE;
        }
    }
}
