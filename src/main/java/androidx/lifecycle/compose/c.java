/*
 * Holds the arguments of one composable call plus its flags and replays that call when the
 * recompose scope restarts it as a two-argument function of composer and int. The selector is
 * fixed at construction and picks which of thirty targets invoke calls. The three untyped slots
 * are cast to that target's parameter types only inside invoke, so pairing a selector with the
 * wrong arguments surfaces as a ClassCastException during recomposition, not at construction. Most
 * targets get the stored flags with bit 0 set and passed through updateChangedFlags. Five targets
 * instead get updateChangedFlags(1), and the stored int goes to them as a separate defaults
 * argument.
 */
package androidx.lifecycle.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.arkivanov.decompose.extensions.compose.stack.ChildrenKt;
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation;
import com.arkivanov.decompose.router.stack.ChildStack;

import java.util.AbstractList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.evlarex.domain.appointments.model.Appointment;
import ru.evlarex.domain.banners.model.StaticBanner;
import ru.evlarex.domain.common.model.CityResult;
import ru.evlarex.domain.filters.model.PricesChartGroup;
import ru.evlarex.domain.points.model.DelayedPoints;
import ru.evlarex.domain.points.model.ExpirePoints;
import ru.evlarex.domain.search.model.FarDistantPromoModel;
import ru.evlarex.domain.search.model.PromotionsModel;
import ru.evlarex.domain.search.model.TitleModel;
import ru.evlarex.domain.search.model.TotalModel;
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryScreenKt;
import ru.evlarex.dorretro.presentation.city.ChangeCityCountryStateImpl;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.FeedbackRequestsStateImpl;
import ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui.FeedbackRequestsScreenKt;
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeAppointmentAdapterKt;
import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapterKt;
import ru.evlarex.dorretro.presentation.main.home.views.HomeReferralBannerKt;
import ru.evlarex.dorretro.presentation.main.home.views.PromotionsBlockView;
import ru.evlarex.dorretro.presentation.main.home.views.SearchViewKt;
import ru.evlarex.dorretro.presentation.main.profile.DelayedPointsBottomSheetKt;
import ru.evlarex.dorretro.presentation.main.profile.ExpiringPointsBottomSheetKt;
import ru.evlarex.dorretro.presentation.main.profile.ProfileScreenKt;
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangeAvatarUiListener;
import ru.evlarex.dorretro.presentation.main.profile.avatars.ChangingAvatarScreenKt;
import ru.evlarex.dorretro.presentation.main.profile.model.ProfileCardDescriptionData;
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesListKt;
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel;
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardScreenKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.MedCardCategoryKt;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl;
import ru.evlarex.dorretro.presentation.referral.ReferralProgramScreenKt;
import ru.evlarex.dorretro.presentation.referral.rules.InviteRulesScreenKt;
import ru.evlarex.dorretro.presentation.response.details.comment.AddCommentScreenKt;
import ru.evlarex.dorretro.presentation.response.details.comment.CommentStateImpl;
import ru.evlarex.dorretro.presentation.search.details.chart.PriceCategory;
import ru.evlarex.dorretro.presentation.search.details.chart.PricesChartActivityKt;
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.FarDistantPromoModelListener;
import ru.evlarex.dorretro.presentation.search.details.component.OnlineDoctorsBannerKt;
import ru.evlarex.dorretro.presentation.search.details.component.PromotionsModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.TitleModelListener;
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelItemKt;
import ru.evlarex.dorretro.presentation.search.details.component.TotalModelListener;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.OnlineDoctorsBannerListener;
import ru.evlarex.dorretro.presentation.search.details.filter.composable.ComposableSingletons$FilterFlowContentKt;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.survey.SurveyListener;
import ru.evlarex.dorretro.presentation.survey.SurveyScreenKt;
import ru.evlarex.dorretro.presentation.telemed.chat.upload.RecentlySentFilesKt;
import ru.evlarex.dorretro.presentation.telemed.doctors.DoctorSpecialityColors;
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorKt;
import ru.dorretro.core.ui.model.PatientUiModel;
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel;
import ru.dorretro.core.ui.model.StaticBannerUiModel;
import ru.dorretro.core.ui.model.UiEvent;
import ru.dorretro.core.ui.model.UiState;

/**
 * Restart lambda that re-invokes one of several composables, chosen by {@code selector},
 * with the three captured arguments and the captured flags.
 */
public final class c implements Function2 {
    /**
     * Chooses the target in invoke. Values 0 through 28 each have their own case. Any other value,
     * negative or above 28, falls to the default case, which renders speciality from a String, a
     * Modifier and colors.
     */
    public final int selector;
    /**
     * The meaning of the three slots depends on the selector. Usually first is the model or state,
     * second a callback, listener or padding, and third a modifier or a second callback. Cases 2,
     * 13, 16, 28 and the default case read the modifier from second instead.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For most selectors these are change flags. For selectors 21, 23, 24, 25 and the default case
     * the value is forwarded untouched as the defaults mask, so instances built for those
     * selectors must store the mask here.
     */
    public final int changed;

    /**
     * Fixes selector 2, whose case reads the stack from first, the modifier from second and the
     * animation from third. The parameter order here already matches that layout.
     */
    public c(ChildStack first, Modifier second, StackAnimation third, int changed) {
        this.selector = 2;
        ComposableLambdaImpl content = ComposableSingletons$FilterFlowContentKt.childContent;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Stores the slots in argument order and checks nothing. The caller must place each value
     * where the case for this selector will cast it.
     */
    public c(Object first, Object second, Object third, int changed, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    // The first int is not stored; the second one is kept as the flags passed on.
    public c(Object first, Object second, Object third, int flags, int changed, int selector) {
        // Gives the same field values as the five-argument form when the same kept values are
        // passed, so the two constructors produce interchangeable instances.
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    // Stores the function as the third argument and the modifier as the second one.
    public c(Object first, Function1 function, Modifier modifier, int changed, int selector) {
        // Overload resolution prefers this constructor only when the second and third arguments
        // are statically typed Function1 and Modifier. The same call with Object-typed arguments
        // keeps them in the given order instead. Cases 13, 16 and 28 expect exactly this swapped
        // layout, with the function in third and the modifier in second.
        this.selector = selector;
        this.first = first;
        this.third = function;
        this.second = modifier;
        this.changed = changed;
    }

    /**
     * The runtime calls this with a Composer and a boxed Integer. The incoming int is only
     * unboxed, which throws a NullPointerException on null, and the flags sent on are always built
     * from the stored field. Every case makes one call and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Reads the fields into locals once, so each case casts from the same values.
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        Object third = this.third;
        // Each case casts the slots to its target's types. A mismatch throws at the cast, before
        // the target composable runs.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set before normalizing. For example, stored flags 6 become
                // updateChangedFlags(7), and stored flags 0 become updateChangedFlags(1), the same
                // value the defaults-style cases below pass.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Passes the owner, the resume/pause effect scope and the Function1 straight
                // through in slot order.
                LifecycleEffectKt.d((LifecycleOwner) first, (LifecycleResumePauseEffectScope) second, (Function1) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The third slot must be a ComposableLambdaImpl, not just any function, or this
                // cast fails.
                NavBackStackEntryProviderKt.LocalOwnersProvider((NavBackStackEntry) first, (SaveableStateHolder) second, (ComposableLambdaImpl) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Only the stack, modifier and animation, plus the flags, reach the call below.
                StackAnimation stackAnimation = (StackAnimation) third;
                ComposableLambdaImpl composableLambdaImpl = ComposableSingletons$FilterFlowContentKt.childContent;
                ChildrenKt.a((ChildStack) first, (Modifier) second, stackAnimation, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here the second slot holds PaddingValues and the third holds the modifier.
                PaddingValues paddingValues = (PaddingValues) second;
                Modifier modifier = (Modifier) third;
                ChangeCityCountryScreenKt.showChangeCityCountryContent((ChangeCityCountryStateImpl) first, paddingValues, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both callbacks share the type Function0. A swapped pair at construction would
                // therefore swap the actions silently instead of failing a cast.
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                FeedbackRequestsScreenKt.FeedbackRequestsScreen((FeedbackRequestsStateImpl) first, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Slot order maps directly to appointment, click callback and modifier.
                HomeAppointmentAdapterKt.compactAppointment((Appointment) first, (Function0) second, (Modifier) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // As in case 4, only the slot order tells the two Function0 callbacks apart.
                TelemedDoctorsPromoSplitItemAdapterKt.SubscriptionDoctor((PromoblockSubscriptionDoctorUiModel) first, (Function0) second, (Function0) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Banner model, click callback and modifier, taken in slot order.
                HomeReferralBannerKt.HomeReferralBanner((StaticBannerUiModel) first, (Function0) second, (Modifier) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The second slot must be a Function0 click callback and the third a Modifier,
                // after the city result in first.
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) third;
                SearchViewKt.CityChooser((CityResult) first, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Delayed points, dismiss-style callback and modifier, taken in slot order; a
                // non-Function0 second slot fails the cast.
                DelayedPointsBottomSheetKt.DelayedPointsSheet((DelayedPoints) first, (Function0) second, (Modifier) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Follows the same layout as case 9, with expiring points in first.
                ExpiringPointsBottomSheetKt.ExpiringPointsScreen((ExpirePoints) first, (Function0) second, (Modifier) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) third;
                // Description data in first, then callback and modifier, as in case 8.
                ProfileScreenKt.ReferralProgramCard((ProfileCardDescriptionData) first, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The third slot is PaddingValues, not a modifier. Unboxing with intValue has the
                // same null-check effect as getClass in the other cases.
                ChangingAvatarScreenKt.ChangeAvatarSheet((UiState) first, (ChangeAvatarUiListener) second, (PaddingValues) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The function comes from third and the modifier from second, the layout the
                // Function1/Modifier constructor produces.
                Function1 onSelect = (Function1) third;
                Modifier modifier = (Modifier) second;
                DiseasesListKt.DiseaseItem((SelectableDiseaseUiModel) first, onSelect, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) third;
                MedCardScreenKt.PatientCard((PatientUiModel) first, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The second slot must be a three-argument function. It is forwarded unchanged
                // with the category state and modifier.
                Function3 function3 = (Function3) second;
                Modifier modifier = (Modifier) third;
                MedCardCategoryKt.renderCategoryHeader((MedCardCategoryState) first, function3, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Uses the same swapped layout as case 13, with the diseases category state in
                // first.
                Function1 onSelect = (Function1) third;
                Modifier modifier = (Modifier) second;
                MedCardCategoryKt.renderDiseases((MedCardDiseasesCategoryStateImpl) first, onSelect, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The third slot is cast to Modifier.Companion, so only the bare Modifier object
                // works here. Any other Modifier instance throws ClassCastException.
                ReferralProgramScreenKt.OutlinedSectionRow((Painter) first, (String) second, (Modifier.Companion) third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 onClick = (Function0) second;
                Modifier modifier = (Modifier) third;
                // The first slot is cast to Integer, so an int stored through an Object parameter
                // arrives boxed and is passed on as that box.
                InviteRulesScreenKt.MainRules((Integer) first, onClick, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // As in case 4, the two Function0 slots are told apart only by position.
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                AddCommentScreenKt.addCommentScaffold((CommentStateImpl) first, firstAction, secondAction, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Chart group, price category and modifier, in slot order.
                PriceCategory priceCategory = (PriceCategory) second;
                Modifier modifier = (Modifier) third;
                PricesChartActivityKt.PopupContent((PricesChartGroup) first, priceCategory, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags ignore the stored field and are always derived from 1. The stored
                // value goes last as defaults: a stored 4 reaches the call as defaults 4, with
                // flags updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) third;
                int defaults = this.changed;
                FarDistantPromoModelItemKt.FarDistantPromoModelItem((FarDistantPromoModel) first, (FarDistantPromoModelListener) second, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Static banner, banner listener and modifier, in slot order.
                OnlineDoctorsBannerListener onlineDoctorsBannerListener = (OnlineDoctorsBannerListener) second;
                Modifier modifier = (Modifier) third;
                OnlineDoctorsBannerKt.OnlineDoctorsBanner((StaticBanner) first, onlineDoctorsBannerListener, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Uses the same flags-and-defaults split as case 21.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) third;
                int defaults = this.changed;
                PromotionsModelItemKt.PromotionsBlock((PromotionsModel) first, (PromotionsBlockView.PromotionsListener) second, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Again the stored int is the defaults mask, not change flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) third;
                int defaults = this.changed;
                TitleModelItemKt.TitleModelItem((TitleModel) first, (TitleModelListener) second, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Follows case 21: flags derived from 1, and the stored value passed as defaults.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = (Modifier) third;
                int defaults = this.changed;
                TotalModelItemKt.TotalModelItem((TotalModel) first, (TotalModelListener) second, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The first slot is cast to List and the second to a two-argument function. An
                // empty list is forwarded unchanged like any other.
                Function2 function2 = (Function2) second;
                Modifier modifier = (Modifier) third;
                SituationalServicesScreenKt.Services((List) first, function2, modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // State, event and listener fill the three slots; this target takes no modifier.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SurveyScreenKt.SurveyScreen((UiState) first, (UiEvent) second, (SurveyListener) third, composer, flags);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The first slot must extend AbstractList; a List that does not extend it fails
                // here even though case 26 would accept it. The modifier comes from second and the
                // function from third.
                RecentlySentFilesKt.RecentlySentFiles((AbstractList) first, (Function1) third, (Modifier) second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Any selector outside 0 to 28 lands here. As in case 21, the flags come from 1
                // and the stored value is the defaults mask, with the modifier read from second
                // and the colors from third.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                DoctorSpecialityColors doctorSpecialityColors = (DoctorSpecialityColors) third;
                int defaults = this.changed;
                TelemedDoctorKt.speciality((String) first, (Modifier) second, doctorSpecialityColors, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
