/*
 * Holds up to three arguments and a mask for one of thirty composable calls, and replays that call
 * when invoked with a Composer. The caller chooses kind through the constructor, and kind selects
 * the branch in invoke. The first, second and third fields are untyped, and each branch casts them
 * to the types its target expects. invoke derives one changed value from flags up front and most
 * branches use it, but several pass a fixed mask and hand flags on as a separate trailing
 * argument. A mismatch between kind and the stored values shows up only as a ClassCastException
 * when invoke runs.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import ru.evlarex.domain.abandonedcards.model.AbandonedCard;
import ru.evlarex.domain.clinics.model.ClinicPromotion;
import ru.evlarex.domain.common.model.Advantage;
import ru.evlarex.domain.common.model.AppDate;
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor;
import ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekScreenKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.pregnancy.PregnancyWeekStateImpl;
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonScreenKt;
import ru.evlarex.dorretro.presentation.telemed.navigator.reason.NavigatorAnalysisReasonStateImpl;
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoScreenKt;
import ru.evlarex.dorretro.presentation.telemed.patientform.personal.PatientFormPersonalInfoState;
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews.MiniReviewsSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.minireviews.MiniReviewsState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.patients.PatientsProfileDiariesSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PicturesListSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.pictureslist.PicturesListState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.picturetile.PicturesTileState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider.PointsSliderSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider.PointsSliderState;
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeScreenKt;
import ru.evlarex.dorretro.presentation.telemed.time.ChooseConnectionTimeStateImpl;
import ru.dorretro.core.compose.NpOutlinedTextFieldKt;
import ru.dorretro.core.ui.UiEventHostKt;
import ru.dorretro.core.ui.compose.component.AdvantagesKt;
import ru.dorretro.core.ui.compose.component.appointment.AppointmentDateKt;
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintKt;
import ru.dorretro.core.ui.compose.component.card.AbandonedCardKt;
import ru.dorretro.core.ui.compose.component.certificate.CertificateSectionKt;
import ru.dorretro.core.ui.compose.component.certificate.CertificateState;
import ru.dorretro.core.ui.compose.component.clinic.ClinicPromotionKt;
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorEffectKt;
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorKt;
import ru.dorretro.core.ui.compose.component.doctor.SpecialityRowKt;
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState;
import ru.dorretro.core.ui.compose.component.paywall.PayWallSubtitleKt;
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAvatarDefaults;
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsAvatarKt;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsSectionKt;
import ru.dorretro.core.ui.compose.component.sections.doctors.TelemedDoctorsState;
import ru.dorretro.core.ui.compose.component.statistics.SubscriptionStatisticsSectionKt;
import ru.dorretro.core.ui.model.TariffsUiModel;
import ru.dorretro.core.ui.model.TelemedCertificateDataUiModel;

public final class DoctorsSectionsLambda implements Function2 {
    // Selects which composable this restart lambda re-invokes
    public final int kind;
    public final Object first;
    /**
     * Holds the Modifier for most kinds, but for kinds 2, 11, 12, 19, 21 and 28 it carries a
     * callback, a content lambda or a padding value instead.
     */
    public final Object third;
    public final Object second;
    /**
     * Serves as the changed mask in most branches; in kinds 3, 5, 9, 13 and 19 it is the trailing
     * default mask, while the changed value comes from a constant.
     */
    public final int flags;

    /**
     * The second parameter is typed as Function2, so this form can only fill the second slot with
     * a two-argument function, such as the one kind 19 expects.
     */
    public DoctorsSectionsLambda(Object first, Function2 second, Object third, int defaults, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Puts modifier into third, where the Modifier-taking branches read it; second and third are
     * thus swapped relative to their parameter order.
     */
    public DoctorsSectionsLambda(int defaults, int flags, int kind, Modifier modifier, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.third = modifier;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Like the previous constructor, this stores the Modifier in third and the second value in
     * second.
     */
    public DoctorsSectionsLambda(int flags, int kind, Modifier modifier, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.third = modifier;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Stores the three values as given, in first, second, third order, and leaves all typing to
     * the branch that kind selects.
     */
    public DoctorsSectionsLambda(Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Computed once for all branches; for example, flags 8 becomes updateChangedFlags(9).
        // Branches 3, 5, 9, 13 and 19 do not use it.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The Integer argument is only cast to check its type; a null or other object throws
        // before any branch runs, and its value is never read.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // These locals cache second and first; some branches still read this.second directly,
        // which gives the same value because the fields are final.
        Object second = this.second;
        Object first = this.first;
        // Only the values 0 to 28 have their own case; anything else, including 29, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                TelemedDoctorKt.favoriteIcon((TelemedDoctorUiModel) first, (TelemedDoctorCardListener) second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // In kinds 1, 3, 6 and 10, second holds the padding values rather than a callback.
                PregnancyWeekScreenKt.PregnancyWeekContent((PregnancyWeekStateImpl) first, (Modifier) this.third, (PaddingValues) second, composer, changed);
                return Unit.INSTANCE;
            case 2:
                Function0 onSelect = (Function0) this.second;
                NavigatorAnalysisReasonScreenKt.NavigatorAnalysisReasonContent((NavigatorAnalysisReasonStateImpl) first, onSelect, (Function0) this.third, composer, changed);
                return Unit.INSTANCE;
            case 3:
                // A fixed changed value built from 1 replaces the computed one, and flags goes out
                // as the last argument, so for this kind flags is the default mask.
                PatientFormPersonalInfoScreenKt.PatientFormPersonalInfoContent((PatientFormPersonalInfoState) first, (Modifier) this.third, (PaddingValues) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 4:
                OnlineDoctorsSectionKt.OnlineDoctorsSection((OperatorsDataUiModel) first, (OnlineDoctorsState) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 5:
                // The changed value comes from updateChangedFlags applied to the constant 49, and
                // flags is forwarded as the trailing mask; kind 9 does the same.
                MiniReviewsSectionKt.MiniReviewsSection((MiniReviewsState) first, (ComposableLambdaImpl) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
            case 6:
                PatientsProfileDiariesSectionKt.PatientsProfileDiariesSection((Function0) first, (Modifier) this.third, (PaddingValuesImpl) this.second, composer, changed);
                return Unit.INSTANCE;
            case 7:
                PicturesListSectionKt.PicturesListSection((PicturesListState) first, (BlockUiModel) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 8:
                PicturesTileSectionKt.PicturesTileSection((PicturesTileState) first, (BlockUiModel) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 9:
                // Forms the changed value and the trailing mask exactly as kind 5 does.
                PointsSliderSectionKt.PointsSliderSection((PointsSliderState) first, (ComposableLambdaImpl) this.second, (Modifier) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.flags);
                return Unit.INSTANCE;
            case 10:
                ChooseConnectionTimeScreenKt.ChooseConnectionTimeContent((ChooseConnectionTimeStateImpl) first, (PaddingValues) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 11:
                // Kind 11 fills all three slots with non-Modifier values: two text styles, with
                // the content lambda in third.
                NpOutlinedTextFieldKt.TextFieldLabel((TextStyle) first, (TextStyle) this.second, (ComposableLambdaImpl) this.third, composer, changed);
                return Unit.INSTANCE;
            case 12:
                // The flow, the lifecycle state and the handler sit in first, second and third; no
                // Modifier is involved in this kind.
                UiEventHostKt.UiEventHost((SharedFlow) first, (Lifecycle.State) this.second, (Function2) this.third, composer, changed);
                return Unit.INSTANCE;
            case 13:
                // Follows the kind 3 pattern of a constant changed value with flags as the
                // trailing mask; the Modifier from third is passed before the callback from
                // second.
                AdvantagesKt.AdvantageItem((Advantage) first, (Modifier) this.third, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 14:
                Function0 onDateClick = (Function0) this.second;
                AppointmentDateKt.AppointmentDate((AppDate) first, onDateClick, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 15:
                // This target takes changed and composer first and the Modifier last, unlike most
                // other branches.
                AppointmentHintKt.AppointmentHint(changed, composer, (ComposableLambdaImpl) first, (ComposableLambdaImpl) this.second, (Modifier) this.third);
                return Unit.INSTANCE;
            case 16:
                AbandonedCardKt.AbandonedCardItem((AbandonedCard) first, (Function0) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 17:
                CertificateSectionKt.CertificateSection((TelemedCertificateDataUiModel) first, (CertificateState) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 18:
                ClinicPromotionKt.ClinicPromotionItem((ClinicPromotion) first, (Function0) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 19:
                // Here third must be a Function1 and second a Function2; the constant changed
                // value and the trailing flags follow the kind 3 pattern.
                SearchDetailsDoctorEffectKt.SearchDetailsDoctorEffect((SearchDetailsDoctorState) first, (Function2) this.second, (Function1) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 20:
                // first must be a kotlin ListBuilder, not just any List, or the cast throws.
                SearchDetailsDoctorKt.SearchDetailsDoctorRows((ListBuilder) first, (Function0) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 21:
                // Both second and third are cast to exact types: second must be Modifier.Companion
                // itself and third a PaddingValuesImpl, so any other Modifier or padding
                // implementation fails the cast.
                SpecialityRowKt.SpecialityRow((List) first, (Modifier.Companion) this.second, (PaddingValuesImpl) this.third, composer, changed);
                return Unit.INSTANCE;
            case 22:
                // second is cast to a boxed Integer, and a null value passes through the cast
                // unchanged.
                PayWallSubtitleKt.PayWallSubtitle((TariffsUiModel) first, (Integer) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 23:
                PayWallSubtitleKt.TargetGroupsSubtitle((List) first, (TariffsTargetGroupColor) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 24:
                // FavoriteButton is called on the object stored in first, so that object must be a
                // SearchDetailsAvatarDefaults.
                SearchDetailsAvatarDefaults instance = SearchDetailsAvatarDefaults.INSTANCE;
                ((SearchDetailsAvatarDefaults) first).FavoriteButton((Function0) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 25:
                // Here second holds an Integer and third holds the Modifier, and the call passes
                // the Modifier before the Integer.
                SearchDetailsAvatarKt.SearchDetailsAvatar((String) first, (Modifier) this.third, (Integer) this.second, composer, changed);
                return Unit.INSTANCE;
            case 26:
                TelemedDoctorsSectionKt.TelemedDoctorsSection((String) first, (TelemedDoctorsState) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 27:
                TelemedDoctorsSectionKt.TelemedDoctorsHeader((Painter) first, (String) this.second, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
            case 28:
                Function0 onTitleClick = (Function0) this.third;
                // The arguments go in the order changed, composer, Modifier.Companion, title,
                // callback; second must be exactly Modifier.Companion.
                SubscriptionStatisticsSectionKt.StatisticsTitle(changed, composer, (Modifier.Companion) this.second, (String) first, onTitleClick);
                return Unit.INSTANCE;
            // Reached for kind 29 and for any other value that has no case of its own.
            default:
                Function0 onSectionClick = (Function0) this.second;
                SubscriptionStatisticsSectionKt.SubscriptionStatisticsSection((List) first, onSectionClick, (Modifier) this.third, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
