/*
 * Acts as the restart lambda for several unrelated screens and components, each a Function2 of
 * (Composer, Integer) that calls one composable again with arguments captured at construction. The
 * constructors spread up to seven arguments over the untyped slots first to seventh and keep a
 * changed value. classId then decides which composable invoke calls and which types the slots are
 * cast to. Each constructor's slot layout must match the casts in its case, because a mismatch
 * fails with ClassCastException only when invoke runs.
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.common.model.Doctor;
import ru.evlarex.domain.promoblocks.model.SearchSpecialitiesPromoBlock;
import ru.evlarex.domain.telemed.model.OperatorStatus;
import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBannerKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities.SearchSpecialitiesPromoBlockKtKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.ConversationHistoryState;
import ru.dorretro.core.compose.InformerColors;
import ru.dorretro.core.compose.MediumInformerKt;
import ru.dorretro.core.ui.inapp.InAppNavigationParams;
import ru.dorretro.core.ui.inapp.InAppUiModel;
import ru.dorretro.core.ui.model.UiState;
import ru.dorretro.feature.appointment.clinic.selectservice.SelectClinicServiceScreenKt;
import ru.dorretro.feature.appointment.model.MetroStationUiModel;
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl;
import ru.dorretro.feature.appointment.screen.rescheduleerror.RescheduleErrorScreenKtKt;
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessScreenKt;
import ru.dorretro.feature.inapp.fullscreen.content.InAppDefaultContentKt;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;

/** Shared recomposition lambda; classId selects which composable is re-invoked. */
public final class DoctorScreensComposableLambda implements Function2 {
    /**
     * Cases 0 through 8 have their own branch; any other value falls through to the payment method
     * selection screen.
     */
    public final int classId;
    /**
     * The slots have no fixed meaning: first is a Doctor for case 0, a List for case 1 and a
     * UiState for case 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Every case ORs 1 into this value and passes the result through updateChangedFlags before
     * calling its composable.
     */
    public final int changed;

    /**
     * The caller supplies classId. The five leading arguments fill first to fifth in order, the
     * function goes to sixth and the modifier to seventh, which is the layout cases 0, 1, 5 and 6
     * cast back.
     */
    public DoctorScreensComposableLambda(Object first, Object second, Object third, Object fourth, Object fifth, Function function, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = function;
        this.seventh = modifier;
        this.changed = changed;
    }

    /**
     * Fixes classId 4. Padding goes to third, onClick to fourth, colors to fifth, shape to sixth
     * and the modifier to seventh, exactly the slots case 4 casts.
     */
    public DoctorScreensComposableLambda(String title, String text, Modifier modifier, Function0 onClick, PaddingValuesImpl padding, InformerColors colors, RoundedCornerShape shape, int changed) {
        this.classId = 4;
        this.first = title;
        this.second = text;
        this.seventh = modifier;
        this.fourth = onClick;
        this.third = padding;
        this.fifth = colors;
        this.sixth = shape;
        this.changed = changed;
    }

    /**
     * Fixes classId 2. The two Function1 callbacks go to second and third and the first Function0
     * to fourth, so case 2 passes fourth before second and third to restore the parameter order.
     */
    public DoctorScreensComposableLambda(SearchSpecialitiesPromoBlock promoBlock, Function0 firstAction, Function1 firstCallback, Function1 secondCallback, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed) {
        this.classId = 2;
        this.first = promoBlock;
        this.fourth = firstAction;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fifth = secondAction;
        this.sixth = thirdAction;
        this.seventh = modifier;
        this.changed = changed;
    }

    /**
     * Fixes classId 3. The actions go to fourth and fifth and the callbacks to second, third,
     * sixth and seventh; case 3 reads them in that order, so the screen gets the constructor's
     * argument order back.
     */
    public DoctorScreensComposableLambda(ConversationHistoryState state, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int changed) {
        this.classId = 3;
        this.first = state;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.second = firstCallback;
        this.third = secondCallback;
        this.sixth = thirdCallback;
        this.seventh = fourthCallback;
        this.changed = changed;
    }

    /**
     * Fixes classId 8. Padding sits in third and the first action in fourth, and case 8 swaps them
     * back when it calls InAppDefaultContent.
     */
    public DoctorScreensComposableLambda(InAppUiModel model, InAppNavigationParams navigationParams, Function0 firstAction, PaddingValues padding, Function0 secondAction, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.classId = 8;
        this.first = model;
        this.second = navigationParams;
        this.fourth = firstAction;
        this.third = padding;
        this.fifth = secondAction;
        this.sixth = firstCallback;
        this.seventh = secondCallback;
        this.changed = changed;
    }

    /**
     * This layout serves case 7 and the default branch, so the caller's classId decides whether
     * the slots feed RtaSuccessScreen or PaymentMethodSelectionScreen. The last argument is an
     * Object because the first reads it as a Modifier and the second as a Function0.
     */
    public DoctorScreensComposableLambda(UiState state, Function0 firstAction, Function0 secondAction, Function1 callback, Function0 thirdAction, Function0 fourthAction, Object last, int changed, int classId) {
        this.classId = classId;
        this.first = state;
        this.fourth = firstAction;
        this.fifth = secondAction;
        this.second = callback;
        this.sixth = thirdAction;
        this.third = fourthAction;
        this.seventh = last;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        // The second argument is only cast to Integer and dereferenced, so null or another type
        // throws before any composable runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Each case builds its flags the same way from the stored changed value and
                // differs only in how it casts the slots back to parameter types.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Doctor doctor = (Doctor) this.first;
                OperatorStatus operatorStatus = (OperatorStatus) this.second;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.third;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.fifth;
                Function0 thirdAction = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                DoctorHeaderKt.DoctorHeader(doctor, operatorStatus, content, firstAction, secondAction, thirdAction, modifier, composer, flags);
                return unit;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = (String) this.second;
                String secondaryText = (String) this.third;
                Function1 firstCallback = (Function1) this.fifth;
                Function1 secondCallback = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                OnlineDoctorsBannerKt.OnlineDoctorsBanner((List) this.first, text, secondaryText, (Function1) this.fourth, firstCallback, secondCallback, modifier, composer, flags);
                return unit;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 action = (Function0) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                SearchSpecialitiesPromoBlockKtKt.SpecialitiesPromoBlock((SearchSpecialitiesPromoBlock) this.first, (Function0) this.fourth, (Function1) this.second, (Function1) this.third, (Function0) this.fifth, action, modifier, composer, flags);
                return unit;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 firstCallback = (Function1) this.sixth;
                Function1 secondCallback = (Function1) this.seventh;
                ConversationHistoryScreenKt.ConversationHistoryScreen((ConversationHistoryState) this.first, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.second, (Function1) this.third, firstCallback, secondCallback, composer, flags);
                return unit;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InformerColors informerColors = (InformerColors) this.fifth;
                RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.sixth;
                MediumInformerKt.MediumInformer((String) this.first, (String) this.second, (Modifier) this.seventh, (Function0) this.fourth, (PaddingValuesImpl) this.third, informerColors, roundedCornerShape, composer, flags);
                return unit;
            }
            case 5: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                // Slots first to fifth map in order to the query state, UI state, paging items,
                // the Function0 and the first Function1.
                SelectClinicServiceScreenKt.SelectClinicServiceContent((SelectServiceSearchQueryStateImpl) this.first, (UiState) this.second, (LazyPagingItems) this.third, (Function0) this.fourth, (Function1) this.fifth, callback, modifier, composer, flags);
                return unit;
            }
            case 6: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function1 callback = (Function1) this.sixth;
                Modifier modifier = (Modifier) this.seventh;
                // Strings come from first, second, fourth and fifth, around the
                // MetroStationUiModel held in third.
                RescheduleErrorScreenKtKt.RescheduleErrorScreen((String) this.first, (String) this.second, (MetroStationUiModel) this.third, (String) this.fourth, (String) this.fifth, callback, modifier, composer, flags);
                return unit;
            }
            case 7: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Function0 action = (Function0) this.third;
                Modifier modifier = (Modifier) this.seventh;
                // Reads the slots as first, fourth, fifth, second, sixth, third, seventh. With the
                // UiState constructor, the arguments (state, a, b, cb, c, d, last) are stored as
                // first=state, fourth=a, fifth=b, second=cb, sixth=c, third=d, seventh=last, so
                // they come back in their original order.
                RtaSuccessScreenKt.RtaSuccessScreen((UiState) this.first, (Function0) this.fourth, (Function0) this.fifth, (Function1) this.second, (Function0) this.sixth, action, modifier, composer, flags);
                return unit;
            }
            case 8: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InAppUiModel inAppUiModel = (InAppUiModel) this.first;
                InAppNavigationParams inAppNavigationParams = (InAppNavigationParams) this.second;
                Function0 action = (Function0) this.fourth;
                InAppDefaultContentKt.InAppDefaultContent(inAppUiModel, inAppNavigationParams, action, (PaddingValues) this.third, (Function0) this.fifth, (Function1) this.sixth, (Function1) this.seventh, composer, flags);
                return unit;
            }
            // Reached for any classId outside 0 to 8. Seventh must then hold a Function0, not a
            // Modifier, or the cast throws.
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiState uiState = (UiState) this.first;
                Function0 firstAction = (Function0) this.fourth;
                Function0 secondAction = (Function0) this.fifth;
                Function1 callback = (Function1) this.second;
                Function0 thirdAction = (Function0) this.sixth;
                Function0 fourthAction = (Function0) this.third;
                PaymentMethodSelectionScreenKt.PaymentMethodSelectionScreen(uiState, firstAction, secondAction, callback, thirdAction, fourthAction, (Function0) this.seventh, composer, flags);
                return unit;
            }
        }
    }
}
