/*
 * Re-runs one of four composables when their recompose scope restarts: FAQ section (kind 0),
 * geolocation scaffold (1), prominent disclosure dialog (2) and scale survey question (3). Each
 * constructor fixes kind and spreads its arguments over shared slots. As a result, second holds a
 * UiEvent, SourceType, Function0 or SurveyQuestionUiModel depending on kind. invoke drops its
 * changed argument and forces the stored mask. It then casts the slots back in the order each
 * target expects and returns Unit.
 */
package ru.evlarex.dorretro.presentation.referral.rules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.SourceType;
import ru.evlarex.dorretro.presentation.search.details.booking.screen.GeolocationScreenKt;
import ru.dorretro.core.ui.compose.component.ProminentDisclosureDialogKt;
import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.core.ui.survey.SurveyKt;
import ru.dorretro.core.ui.survey.model.SurveyColors;
import ru.dorretro.core.ui.survey.model.SurveyQuestionUiModel;

public final class GeolocationScaffoldRecompose implements Function2 {
    public final int kind;
    public final Object third;
    public final Object fourth;
    public final Function fifth;
    public final Object second;
    public final boolean first;
    public final Object sixth;
    public final Object seventh;
    public final int changedFlags;

    /**
     * Kind 0 stores the modifier in seventh and the content lambda in sixth.
     */
    public GeolocationScaffoldRecompose(boolean first, UiEvent uiEvent, String third, Function0 fourth, Function0 fifth, Function2 sixth, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = uiEvent;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 stores no modifier. seventh holds a Function1 and sixth the Function2, and invoke
     * passes seventh before sixth.
     */
    public GeolocationScaffoldRecompose(boolean first, SourceType sourceType, UiState uiState, Function0 fourth, Function0 fifth, Function1 seventh, Function2 sixth, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = sourceType;
        this.third = uiState;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.sixth = sixth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2 keeps strings in third, sixth and seventh, and first is its only boolean.
     */
    public GeolocationScaffoldRecompose(String third, Function0 fourth, Function0 fifth, Function0 second, boolean first, String sixth, String seventh, int changedFlags) {
        this.kind = 2;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.first = first;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3 keeps the Integer boxed in third and passes it through without unboxing, so a null
     * reaches scaleQuestion as is. fifth and sixth are swapped relative to the parameter order.
     */
    public GeolocationScaffoldRecompose(SurveyQuestionUiModel surveyQuestionUiModel, Integer third, SurveyColors surveyColors, boolean first, Function2 sixth, Function1 fifth, Modifier modifier, int changedFlags) {
        this.kind = 3;
        this.second = surveyQuestionUiModel;
        this.third = third;
        this.fourth = surveyColors;
        this.first = first;
        this.sixth = sixth;
        this.fifth = fifth;
        this.seventh = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        // second is read once because every branch uses it, cast to a different type per kind.
        Object secondValue = this.second;
        int kind = this.kind;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawChanged).intValue();
        switch (kind) {
            case 0:
                // Example: changedFlags 0 becomes 1, so only the lowest bit is set.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InviteRulesScreenKt.FaqSection(this.first, (UiEvent) secondValue, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function2) this.sixth, (Modifier) this.seventh, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GeolocationScreenKt.GeolocationScaffold(this.first, (SourceType) secondValue, (UiState) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.seventh, (Function2) this.sixth, composer, scaffoldFlags);
                return Unit.INSTANCE;
            case 2:
                int disclosureFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object sixthValue = this.sixth;
                Object seventhValue = this.seventh;
                Function0 secondAction = (Function0) secondValue;
                boolean firstValue = this.first;
                // The dialog takes the slots in the order third, fourth, fifth, second, first,
                // sixth, seventh.
                ProminentDisclosureDialogKt.ProminentDisclosure((String) this.third, (Function0) this.fourth, (Function0) this.fifth, secondAction, firstValue, (String) sixthValue, (String) seventhValue, composer, disclosureFlags);
                return Unit.INSTANCE;
            default:
                int questionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Reached only with kind 3, since no constructor sets any other value.
                SurveyKt.scaleQuestion((SurveyQuestionUiModel) secondValue, (Integer) this.third, (SurveyColors) this.fourth, this.first, (Function2) this.sixth, (Function1) this.fifth, (Modifier) this.seventh, composer, questionFlags);
                return Unit.INSTANCE;
        }
    }
}
