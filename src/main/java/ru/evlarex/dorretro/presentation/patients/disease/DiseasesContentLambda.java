/*
 * Holds the arguments of one of sixteen composable calls from several screens and replays the
 * chosen one when invoked with a Composer. kind picks the call, five Object slots carry its
 * parameters, and changed and defaults are forwarded as the last two ints. Each constructor stores
 * its parameters in its own slot order and each switch branch reads them back in its own order, so
 * the constructor, the kind passed to it and the branch must agree. A mismatch compiles but fails
 * with ClassCastException only when the object is first invoked.
 */
package ru.evlarex.dorretro.presentation.patients.disease;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.situational.model.SituationalServicesData;
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl;
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryScaffoldKt;
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryStateImpl;
import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ResponseDetailsLeaveCommentKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailScreenKt;
import ru.evlarex.dorretro.presentation.telemed.currency.SelectCurrencyBottomSheetKt;
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsUiListener;
import ru.evlarex.dorretro.presentation.telemed.examinations.model.ExaminationsTypeUiModel;
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl;
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsScreenKt;
import ru.dorretro.core.compose.SlideMessageColors;
import ru.dorretro.core.compose.SlideMessageData;
import ru.dorretro.core.compose.SlideMessageKt;
import ru.dorretro.core.ui.compose.component.PromocodeFieldColors;
import ru.dorretro.core.ui.compose.component.PromocodeFieldKt;
import ru.dorretro.core.ui.compose.component.UniversalErrorHandlerKtKt;
import ru.dorretro.core.ui.compose.component.card.ServiceCardKtKt;
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeButtonKt;
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState;
import ru.dorretro.core.ui.compose.component.promocode.PromocodeButtonColors;
import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.core.ui.survey.SurveyKt;
import ru.dorretro.core.ui.survey.SurveyState;
import ru.dorretro.core.ui.survey.model.SurveyColors;
import ru.dorretro.feature.appointment.component.InfoListItemKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomEmailKt;
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFilesBottomSheetScreenKt;

public final class DiseasesContentLambda implements Function2 {
    /**
     * Values 0 to 14 select named branches and any other value falls to the default branch,
     * UploadFilesBottomSheetScreen. Two constructors fix kind at 7 or 9, and the other three take
     * it from the caller.
     */
    public final int kind;
    /**
     * The first argument of every wrapped call, ranging from a DiseasesUiStateImpl for kind 0 to a
     * Function0 for the default branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Holds the Modifier for every kind except 7, which keeps SlideMessageColors here and its
     * Modifier.Companion in secondArg.
     */
    public final Object fourthArg;
    /**
     * For kind 7 this holds PaddingValues, passed third to renderSlideMessageData.
     */
    public final Object fifthArg;
    /**
     * invoke ORs in the lowest bit and passes the result through updateChangedFlags before
     * forwarding it.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last int argument of every branch.
     */
    public final int defaults;

    /**
     * Kind 7: paddingValues goes into fifthArg and windowInsets into thirdArg, and invoke reads
     * first, second, fifth, third, fourth, which gives back this parameter order.
     */
    public DiseasesContentLambda(SlideMessageData slideMessageData, Modifier.Companion companion, PaddingValues paddingValues, WindowInsets windowInsets, SlideMessageColors slideMessageColors, int changed, int defaults) {
        this.kind = 7;
        this.firstArg = slideMessageData;
        this.secondArg = companion;
        this.fifthArg = paddingValues;
        this.thirdArg = windowInsets;
        this.fourthArg = slideMessageColors;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 9: painter goes to secondArg and modifier to fourthArg, and ErrorView reads first,
     * fourth, second, third, fifth, so the call sees the parameters in the order given here.
     */
    public DiseasesContentLambda(String firstArg, Modifier modifier, Painter painter, String thirdArg, Function0 fifthArg, int changed, int defaults) {
        this.kind = 9;
        this.firstArg = firstArg;
        this.fourthArg = modifier;
        this.secondArg = painter;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Generic form where the caller passes kind as the last int and the Modifier goes straight to
     * fourthArg with the object after it in fifthArg. Kinds 0, 3, 10, 11 and 12 read the slots in this order.
     */
    public DiseasesContentLambda(Object firstArg, Object secondArg, Object thirdArg, Modifier modifier, Object fifthArg, int changed, int defaults, int kind) {
        // Not checked against the slot layout; giving a kind whose branch reads another order,
        // such as 1 or 8, makes invoke cast the wrong slots.
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = modifier;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Matches kinds 1, 4, 5, 6, 14 and the default branch, which read first, second, third, fifth
     * and then the Modifier in fourthArg. It differs from the previous constructor only in which
     * of the last two Object parameters is typed Modifier.
     */
    public DiseasesContentLambda(Object firstArg, Object secondArg, Object thirdArg, Object fifthArg, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Matches kinds 2, 8 and 13, which read first, second, the Modifier in fourthArg, then third
     * and fifth; firstArg is typed String here because all three branches cast it to String.
     */
    public DiseasesContentLambda(String firstArg, Object secondArg, Modifier modifier, Object thirdArg, Object fifthArg, int changed, int defaults, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = modifier;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and ignores obj2, so the changed mask comes only from
        // the stored field.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Kind 0 passes the disease state, a LazyListState, a Function2 slot, the modifier
                // and padding.
                DiseasesListKt.DiseasesList((DiseasesUiStateImpl) this.firstArg, (LazyListState) this.secondArg, (Function2) this.thirdArg, (Modifier) this.fourthArg, (PaddingValues) this.fifthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PointsHistoryScaffoldKt.PointsHistoryScaffold((PointsHistoryStateImpl) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function1) this.fifthArg, (Modifier) this.fourthArg, composer2, flags, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // thirdArg is cast to the concrete PaddingValuesImpl, not PaddingValues, so
                // another PaddingValues implementation fails the cast.
                ResponseDetailsLeaveCommentKt.ResponseDetailsLeaveComment((String) this.firstArg, (Function0) this.secondArg, (Modifier) this.fourthArg, (PaddingValuesImpl) this.thirdArg, (Function0) this.fifthArg, composer3, flags2, this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SituationalServicesScreenKt.SituationalServicesContent((SituationalServicesData) this.firstArg, (Function0) this.secondArg, (Function2) this.thirdArg, (Modifier) this.fourthArg, (PaddingValues) this.fifthArg, composer4, flags3, this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 4 keeps the UiEvent in secondArg and its second Function0 in fifthArg.
                ReceiveConclusionsByEmailScreenKt.ReceiveConclusionsByEmailState((UiState) this.firstArg, (UiEvent) this.secondArg, (Function0) this.thirdArg, (Function0) this.fifthArg, (Modifier) this.fourthArg, composer5, flags4, this.defaults);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The cast is to a raw List, so the element type is not checked by this cast.
                SelectCurrencyBottomSheetKt.selectCurrencyContent((List) this.firstArg, (Function0) this.secondArg, (Function1) this.thirdArg, (PaddingValues) this.fifthArg, (Modifier) this.fourthArg, composer6, flags5, this.defaults);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 6 passes one ExaminationsUiListener from fifthArg instead of separate
                // function callbacks.
                ExaminationsScreenKt.ScreenScaffold((UiState) this.firstArg, (ExaminationsTypeUiModel) this.secondArg, (ExaminationsErrorScreenStateImpl) this.thirdArg, (ExaminationsUiListener) this.fifthArg, (Modifier) this.fourthArg, composer7, flags6, this.defaults);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondArg is cast to Modifier.Companion, so for kind 7 only the companion
                // object, not an arbitrary Modifier chain, can be stored there.
                SlideMessageKt.renderSlideMessageData((SlideMessageData) this.firstArg, (Modifier.Companion) this.secondArg, (PaddingValues) this.fifthArg, (WindowInsets) this.thirdArg, (SlideMessageColors) this.fourthArg, composer8, flags7, this.defaults);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 8 keeps PromocodeFieldColors in thirdArg and a TextStyle in fifthArg.
                PromocodeFieldKt.PromocodeField((String) this.firstArg, (Function0) this.secondArg, (Modifier) this.fourthArg, (PromocodeFieldColors) this.thirdArg, (TextStyle) this.fifthArg, composer9, flags8, this.defaults);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UniversalErrorHandlerKtKt.ErrorView((String) this.firstArg, (Modifier) this.fourthArg, (Painter) this.secondArg, (String) this.thirdArg, (Function0) this.fifthArg, composer10, flags9, this.defaults);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // thirdArg is cast to Integer, so an int given to the generic constructor is boxed
                // when it is stored.
                ServiceCardKtKt.ServiceCard((String) this.firstArg, (String) this.secondArg, (Integer) this.thirdArg, (Modifier) this.fourthArg, (Function0) this.fifthArg, composer11, flags10, this.defaults);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PromoCodeButtonKt.PromoCodeButton((PromoCodeState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Modifier) this.fourthArg, (PromocodeButtonColors) this.fifthArg, composer12, flags11, this.defaults);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SurveyKt.survey((SurveyState) this.firstArg, (Function1) this.secondArg, (Function0) this.thirdArg, (Modifier) this.fourthArg, (SurveyColors) this.fifthArg, composer13, flags12, this.defaults);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int flags13 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 13 casts to the concrete Arrangement.SpacedAligned and
                // BiasAlignment.Horizontal, so any other arrangement or alignment type fails the
                // cast.
                InfoListItemKt.InfoListItem((String) this.firstArg, (String) this.secondArg, (Modifier) this.fourthArg, (Arrangement.SpacedAligned) this.thirdArg, (BiasAlignment.Horizontal) this.fifthArg, composer14, flags13, this.defaults);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int flags14 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 14 reads three String slots and a Function1 from fifthArg.
                InAppCustomEmailKt.InAppCustomEmail((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function1) this.fifthArg, (Modifier) this.fourthArg, composer15, flags14, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer16 = (Composer) obj;
                int flags15 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Any kind outside 0 to 14 ends up here, with four Function0 callbacks taken from
                // the first, second, third and fifth slots.
                UploadFilesBottomSheetScreenKt.UploadFilesBottomSheetScreen((Function0) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fifthArg, (Modifier) this.fourthArg, composer16, flags15, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
