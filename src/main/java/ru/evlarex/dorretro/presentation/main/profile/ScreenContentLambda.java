/*
 * A single Function2 type serves as the restart lambda for fourteen different composables spread
 * across profile, search, telemed, appointment, in-app and subscription screens. Each constructor
 * writes its arguments into six shared Object fields plus a change-flag word; the fixed-target
 * constructors also hard-code classId. invoke casts the fields back to the chosen composable's
 * parameter types and calls it with the runtime's Composer. Field names do not describe their
 * content: modifier holds a Function1 in case 7 and a SlideMessageHostState in case 11, so read
 * each case together with the constructor that fills it.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.text.AnnotatedString;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionSectionKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel;
import ru.evlarex.dorretro.presentation.telemed.navigator.NavigatorScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreenKt;
import ru.dorretro.core.compose.SlideMessageHostState;
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinicKt;
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState;
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.clinic.chooseclinic.ChooseClinicScreenKt;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.ChooseWorkplaceScreenKt;
import ru.dorretro.feature.appointment.doctor.selectservice.SelectWorkplaceServiceScreenKt;
import ru.dorretro.feature.appointment.doctor.selectservice.component.WorkplaceServiceCardKt;
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl;
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreenKt;
import ru.dorretro.feature.inapp.custom.InAppCustomFullScreenKt;
import ru.dorretro.feature.inapp.custom.InAppCustomState;
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceScreenKt;
import ru.dorretro.feature.subscription.backoffer.save.repurchase.BackOfferRepurchaseSavePriceStateImpl;
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodScreenKt;

// Restart callback shared by several composables; classId selects which one is recomposed.
public final class ScreenContentLambda implements Function2 {
    /**
     * Selects the case in invoke; 0 through 12 each name one composable, and any other value
     * reaches the default branch, UpdatePaymentMethodContent.
     */
    public final int classId;
    /**
     * The six Object fields carry no type, so a value of the wrong type for its classId does not
     * fail at construction; it throws ClassCastException only when invoke casts it.
     */
    public final Object state;
    public final Object callback;
    public final Object detail;
    public final Object extra;
    public final Object modifier;
    public final Object content;
    /**
     * Packed per-parameter change flags from the original call; every case ORs in 1, the force
     * bit, before updateChangedFlags, for example 4 becomes 5.
     */
    public final int changed;

    /**
     * Only the DorretroPlusContent restart (case 4) uses this constructor. Its field order
     * matches the argument order in that case.
     */
    public ScreenContentLambda(ScrollState scrollState, NestedScrollConnection nestedScrollConnection, SwipeableStateCopy swipeableStateCopy, PaddingValues paddingValues, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.classId = 4;
        this.state = scrollState;
        this.callback = nestedScrollConnection;
        this.detail = swipeableStateCopy;
        this.extra = paddingValues;
        this.modifier = modifier;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows the same steps: cast the Composer, compute the forced flags, call one
        // composable with the casted fields, return Unit.
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String extra = (String) this.extra;
                String content = (String) this.content;
                // UpdateAppBlock receives its fields in the order state, callback, modifier,
                // detail, extra, content, with the last three all Strings.
                ProfileScreenKt.UpdateAppBlock((StateFlow) this.state, (Function0) this.callback, (Modifier) this.modifier, (String) this.detail, extra, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object state = this.state;
                String detail = (String) this.detail;
                Function0 callback = (Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                // The call order state, detail, extra, content, callback, modifier matches the
                // constructor that takes four Objects, then a Function0 and a Modifier.
                SearchSpecialitiesPromoBlockKt.SearchSpecialitiesPromoBlock((List) state, detail, (Function1) this.extra, (Function1) this.content, callback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 content = (Function1) this.content;
                Modifier modifier = (Modifier) this.modifier;
                // detail is passed with no cast, so whatever it holds reaches ConclusionSection
                // unchecked here; the order state, detail, extra, callback, content, modifier
                // matches the constructor that takes a Function1 content.
                ConclusionSectionKt.ConclusionSection((NewConclusionUiModel.Section) this.state, this.detail, (Function1) this.extra, (Function0) this.callback, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 extra = (Function0) this.extra;
                Function1 content = (Function1) this.content;
                // The modifier field holds a Function0 in this case; the order state, callback,
                // modifier, detail, extra, content matches the constructor that takes the
                // Function0 second.
                NavigatorScreenKt.NavigatorScreenContent((UiState) this.state, (Function0) this.callback, (Function0) this.modifier, (Function0) this.detail, extra, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NestedScrollConnection callback = (NestedScrollConnection) this.callback;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                DorretroPlusScreenKt.DorretroPlusContent((ScrollState) this.state, callback, (SwipeableStateCopy) this.detail, (PaddingValues) this.extra, (Modifier) this.modifier, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                // Three Function1 values come from detail, extra and content in that order, with
                // the Function0 and the Modifier last.
                SearchDetailsClinicKt.SearchDetailsClinic((SearchDetailsClinicState) this.state, (Function1) this.detail, (Function1) this.extra, (Function1) this.content, callback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 content = (Function1) this.content;
                Modifier modifier = (Modifier) this.modifier;
                // The String in detail is passed as the first argument, ahead of the UiState, as
                // the classId 6 constructor records it.
                ChooseClinicScreenKt.ChooseClinicContent((String) this.detail, (UiState) this.state, (LazyPagingItems) this.extra, (Function0) this.callback, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 content = (Function1) this.content;
                Function0 callback = (Function0) this.callback;
                // There is no Modifier here: the modifier field holds the first Function1 and the
                // Function0 callback is passed last.
                ChooseWorkplaceScreenKt.ChooseWorkplaceContent((UiState) this.state, (Function1) this.modifier, (Function1) this.detail, (Function1) this.extra, content, callback, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 content = (Function1) this.content;
                Modifier modifier = (Modifier) this.modifier;
                // In this case state holds the search query state and detail holds the UiState,
                // the reverse of how most cases use those fields.
                SelectWorkplaceServiceScreenKt.SelectWorkplaceServiceContent((SelectServiceSearchQueryStateImpl) this.state, (UiState) this.detail, (LazyPagingItems) this.extra, (Function0) this.callback, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 callback = (Function0) this.callback;
                Modifier modifier = (Modifier) this.modifier;
                // Every field but callback and modifier is text: an AnnotatedString followed by
                // three Strings.
                WorkplaceServiceCardKt.WorkplaceServiceCard((AnnotatedString) this.state, (String) this.detail, (String) this.extra, (String) this.content, callback, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 content = (Function0) this.content;
                Modifier modifier = (Modifier) this.modifier;
                // content holds a Function0 here, not a Function1, which matches the classId 10
                // constructor.
                BtnSuccessScreenKt.BtnSuccessContent((UiState) this.state, (Function0) this.callback, (Function1) this.detail, (Function0) this.extra, content, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 extra = (Function1) this.extra;
                Function2 content = (Function2) this.content;
                // The modifier field carries the SlideMessageHostState and is passed second;
                // content is a Function2.
                InAppCustomFullScreenKt.InAppCustomFullScreenContent((InAppCustomState) this.state, (SlideMessageHostState) this.modifier, (Function0) this.callback, (Function0) this.detail, extra, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Number) obj2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 extra = (Function0) this.extra;
                Function2 content = (Function2) this.content;
                // The modifier field holds a Function0 here, and content holds a Function2.
                BackOfferRepurchaseSavePriceScreenKt.BackOfferRepurchaseSavePriceContent((BackOfferRepurchaseSavePriceStateImpl) this.state, (Function0) this.callback, (Function0) this.modifier, (Function0) this.detail, extra, content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // The second argument is unboxed with intValue here instead of getClass; either
                // way the value is thrown away and only a null throws.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for any classId outside 0 to 12; the modifier field holds a Function1
                // here.
                UpdatePaymentMethodScreenKt.UpdatePaymentMethodContent((Flow) this.state, (Function0) this.callback, (Function1) this.modifier, (Function0) this.detail, (Function1) this.extra, (Function1) this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fits cases whose call order is state, detail, extra, content, callback, modifier, such as 1,
     * 5 and 9; classId must name a case whose casts accept the stored types.
     */
    public ScreenContentLambda(Object state, Object detail, Object extra, Object content, Function0 callback, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.detail = detail;
        this.extra = extra;
        this.content = content;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Differs from the other classId constructors in that content is typed Function1 and comes
     * after callback; its order fits cases 2 and 8.
     */
    public ScreenContentLambda(Object state, Object detail, Object extra, Function0 callback, Function1 content, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.detail = detail;
        this.extra = extra;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Takes modifier as an Object, because the cases built in the order state, callback, modifier,
     * detail, extra, content store a Function0 (cases 3 and 12) or a Function1 (default) there;
     * Java tells the three classId constructors apart by where the Function0 and the typed values
     * sit.
     */
    public ScreenContentLambda(Object state, Function0 callback, Object modifier, Object detail, Object extra, Object content, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.detail = detail;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixed to classId 6; the String comes first because ChooseClinicContent takes it first, and
     * it is stored in detail.
     */
    public ScreenContentLambda(String detail, UiState uiState, LazyPagingItems lazyPagingItems, Function0 callback, Function1 content, Modifier modifier, int changed) {
        this.classId = 6;
        this.detail = detail;
        this.state = uiState;
        this.extra = lazyPagingItems;
        this.callback = callback;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixed to classId 10; content is stored as a Function0 so that case 10's cast succeeds.
     */
    public ScreenContentLambda(UiState uiState, Function0 callback, Function1 detail, Function0 extra, Function0 content, Modifier modifier, int changed) {
        this.classId = 10;
        this.state = uiState;
        this.callback = callback;
        this.detail = detail;
        this.extra = extra;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixed to classId 7; the first Function1 goes into modifier and the Function0 callback comes
     * last, matching ChooseWorkplaceContent.
     */
    public ScreenContentLambda(UiState uiState, Function1 modifier, Function1 detail, Function1 extra, Function1 content, Function0 callback, int changed) {
        this.classId = 7;
        this.state = uiState;
        this.modifier = modifier;
        this.detail = detail;
        this.extra = extra;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Fixed to classId 11; the SlideMessageHostState is stored in modifier, which case 11 casts
     * back before calling InAppCustomFullScreenContent.
     */
    public ScreenContentLambda(InAppCustomState inAppCustomState, SlideMessageHostState slideMessageHostState, Function0 callback, Function0 detail, Function1 extra, Function2 content, int changed) {
        this.classId = 11;
        this.state = inAppCustomState;
        this.modifier = slideMessageHostState;
        this.callback = callback;
        this.detail = detail;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }
}
