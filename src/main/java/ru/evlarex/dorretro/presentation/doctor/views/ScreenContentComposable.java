/*
 * Stores up to two arguments and two int values for one of 27 target functions and calls the
 * chosen one again when given a Composer. The variant field picks the target: 0 to 25 each name
 * one function, and every other value renders OfflineTreatmentCard. The data and args fields are
 * cast to the types that target expects, so a constructor must pair them with the matching variant
 * or invoke throws ClassCastException. Most branches pass changed, with its low bit set, as the
 * flags and pass defaultFlags through. Several branches reorder these fields or use them in other
 * roles, as noted at each branch.
 */
package ru.evlarex.dorretro.presentation.doctor.views;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.analytics.AnalyticsLogger;
import ru.evlarex.dorretro.presentation.points.ozon.OzonCertificateDetailsScreenKt;
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerScreenKt;
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerStateImpl;
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.Filter;
import ru.evlarex.dorretro.presentation.search.details.filter.composable.main.FilterContentKt;
import ru.evlarex.dorretro.presentation.telemed.examinations.state.StatePatientCard;
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.PatientCardKt;
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion.ConclusionsByEmailBannerState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conclusion.ReceiveConclusionsByEmailBannerSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first.StartFirstConversationSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first.StartFirstConversationState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.gift.GiftCardSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.gift.GiftCardState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PlusHeaderSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.header.PlusHeaderState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation.ProlongationBannerSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.prolongation.ProlongationBannerState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.renew.RenewSubscriptionSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.renew.RenewSubscriptionState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.team.DoctorsTeamSectionKt;
import ru.dorretro.core.ui.compose.component.BottomSheetDecorationKt;
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintKt;
import ru.dorretro.core.ui.compose.component.doctor.DoctorCardKt;
import ru.dorretro.core.ui.compose.component.doctor.OfflineAndOnlineTabLayoutKt;
import ru.dorretro.core.ui.compose.component.doctor.model.OfflineAndOnlineTabLayoutState;
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerKt;
import ru.dorretro.core.ui.compose.component.sections.promocode.PromocodeAnswerBannerState;
import ru.dorretro.core.ui.model.AppointmentHintModel;
import ru.dorretro.feature.appointment.component.LogShowEventEffectKt;
import ru.dorretro.feature.appointment.doctor.component.MetroStationKt;
import ru.dorretro.feature.appointment.model.MetroStationUiModel;
import ru.dorretro.feature.diaries.tabs.DiaryTabsScreenKtKt;
import ru.dorretro.feature.diaries.tabs.DiaryTabsStateImpl;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenKt;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityDescriptionStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInformerStateImpl;
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl;
import ru.dorretro.feature.diaries.tabs.records.RecordsTabScreenKtKt;
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementColumnWidthUiModel;
import ru.dorretro.feature.diaries.tabs.records.model.MeasurementRecordCellUiModel;
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallSectionKt;
import ru.dorretro.feature.subscription.manage.section.paywall.SubscriptionPayWallState;
import ru.dorretro.feature.telemed.symptomator.questions.QuestionsStateImpl;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsAnswerState;
import ru.dorretro.feature.telemed.symptomator.results.sections.diseases.OfflineTreatmentCardKt;

/**
 * Implements the raw Function2, so both parameters arrive as Object and are cast inside invoke.
 */
public final class ScreenContentComposable implements Function2 {
    // Selects which composable this instance recomposes.
    public final int variant;
    /**
     * Second argument of the target: usually a Modifier, but a Modifier.Companion for variants 14
     * and 19, a Function1 for 17, PaddingValues for 22, a MeasurementRecordCellUiModel for 23 and
     * a QuestionsStateImpl for 25.
     */
    public final Object args;
    /**
     * First argument of the target; its type is fixed by variant, for example a Boolean for 0, a
     * String for 14 and a List for the default branch.
     */
    public final Object data;
    /**
     * Usually the changed flags, passed on with the low bit set; variants 1, 14, 19, 23 and 25
     * instead forward it as an ordinary int argument.
     */
    public final int changed;
    /**
     * Usually passed unchanged as the target's defaults argument; variants 14, 19 and 25 use it as
     * the source of the flags instead.
     */
    public final int defaultFlags;

    /**
     * Takes the variant explicitly, with data listed before args; the pair must match the types
     * the chosen branch casts to.
     */
    public ScreenContentComposable(int changed, int defaultFlags, int variant, Object data, Object args) {
        this.variant = variant;
        this.data = data;
        this.args = args;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores a Modifier.Companion as args, the form that variants 14 and 19 cast to; branches that
     * cast args to Modifier also accept it, since Modifier.Companion is itself a Modifier.
     */
    public ScreenContentComposable(Object data, int changed, Modifier.Companion companion, int defaultFlags, int variant) {
        this.variant = variant;
        this.data = data;
        this.changed = changed;
        this.args = companion;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1: data holds the ComposableLambdaImpl content and args the Modifier, both
     * handed to CertificateDetail.
     */
    public ScreenContentComposable(int changed, int defaultFlags, Modifier modifier, ComposableLambdaImpl content, int ignored) {
        this.variant = 1;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.args = modifier;
        this.data = content;
    }

    /**
     * Fixes variant 23, storing the column-width model as data and the record cell as args, the
     * slots that branch reads them from.
     */
    public ScreenContentComposable(int changed, MeasurementColumnWidthUiModel data, MeasurementRecordCellUiModel args, int defaultFlags, int ignored) {
        this.variant = 23;
        this.changed = changed;
        this.data = data;
        this.args = args;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The flags argument is unboxed, which throws if it is null or not an Integer, but its value
     * is discarded; each branch builds the flags it passes from the stored fields.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // Any variant outside 0 to 25, negative values included, falls through to the
        // OfflineTreatmentCard branch.
        switch (this.variant) {
            case 0: {
                // The composer is cast and handed to the target unchanged, so the target runs in
                // the composition that made this call.
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Worked example: with changed = 48 the value normalised is 48 | 1 = 49, so the
                // low bit is set whatever value the caller stored.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                // A data value that is not a Boolean fails here with ClassCastException.
                DoctorHeaderKt.BestAwardBadge((Boolean) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Flags are the fixed value 3073 instead of a value built from changed, because
                // changed and defaultFlags become CertificateDetail's first two ordinary
                // arguments.
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.data;
                OzonCertificateDetailsScreenKt.CertificateDetail(this.changed, this.defaultFlags, (Modifier) this.args, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Variants 2 to 11, 13, 15, 16, 18, 20, 21, 24 and the default branch follow the
                // same steps as variant 0 and differ only in the target and in the state type cast
                // from data.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                SpeechRecognizerScreenKt.SpeechRecognizerContent((SpeechRecognizerStateImpl) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                // Only the SwitchFilter subtype is accepted; any other Filter in data fails this
                // cast.
                FilterContentKt.renderSwitchFilter((Filter.SwitchFilter) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                PatientCardKt.PatientCard((StatePatientCard) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                ReceiveConclusionsByEmailBannerSectionKt.ReceiveConclusionsByEmailBannerSection((ConclusionsByEmailBannerState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                StartFirstConversationSectionKt.StartFirstConversationCardSection((StartFirstConversationState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                GiftCardSectionKt.giftCardSection((GiftCardState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                PlusHeaderSectionKt.PlusHeaderSection((PlusHeaderState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                ProlongationBannerSectionKt.ProlongationBannerSection((ProlongationBannerState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                RenewSubscriptionSectionKt.RenewSubscriptionSection((RenewSubscriptionState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                DoctorsTeamSectionKt.DoctorsTeamCard((DoctorsTeamCardUiModel) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // AnnotatedText takes its arguments in its own order: the normalised flags first,
                // then defaultFlags, the composer, the Modifier from args and last the
                // AnnotatedString from data.
                BottomSheetDecorationKt.AnnotatedText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer, (Modifier) this.args, (AnnotatedString) this.data);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                AppointmentHintKt.AppointmentHintByModel((AppointmentHintModel) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The roles swap here: the flags come from defaultFlags with the low bit set, for
                // example 0 | 1 = 1, and changed goes to Experience as its second argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                int changedArg = this.changed;
                // The args value must be a Modifier.Companion, as stored by the constructor that
                // takes one; a chained Modifier would fail this cast.
                Modifier.Companion companion = (Modifier.Companion) this.args;
                // Experience reads data as a String, so this variant must be built with text as
                // data.
                DoctorCardKt.Experience((String) this.data, changedArg, companion, composer, flags);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                OfflineAndOnlineTabLayoutKt.OfflineAndOnlineTabLayout((OfflineAndOnlineTabLayoutState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                PromocodeAnswerBannerKt.PromocodeAnswerBanner((PromocodeAnswerBannerState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here args holds a Function1 callback, not a Modifier; it goes to
                // LogShowEventEffect together with the AnalyticsLogger from data.
                Function1 callback = (Function1) this.args;
                int defaults = this.defaultFlags;
                LogShowEventEffectKt.LogShowEventEffect((AnalyticsLogger) this.data, callback, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                MetroStationKt.MetroStationDefault((MetroStationUiModel) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // Same swap as variant 14: defaultFlags supplies the flags and changed goes to
                // DiaryTabs as an ordinary int.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                int changedArg = this.changed;
                Modifier.Companion companion = (Modifier.Companion) this.args;
                // The data field must be a DiaryTabsStateImpl and args a Modifier.Companion, as
                // the Companion-taking constructor stores them.
                DiaryTabsScreenKtKt.DiaryTabs((DiaryTabsStateImpl) this.data, changedArg, companion, composer, flags);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                // The informer and description states are separate types, so variants 20 and 21
                // cannot share the same data.
                DiaryFormComponentsKt.DiaryFormInformer((DiaryFormSingleEntityInformerStateImpl) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                DiaryFormComponentsKt.DiaryFormDescription((DiaryFormSingleEntityDescriptionStateImpl) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here args is PaddingValues, so this variant must be built with padding in place
                // of a Modifier.
                PaddingValues paddingValues = (PaddingValues) this.args;
                int defaults = this.defaultFlags;
                DiaryFormScreenKt.DiaryFormCrossfade((DiaryFormStateImpl) this.data, paddingValues, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The flags are the constant 1, because changed is RecordCell's first argument and
                // defaultFlags its fourth.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                MeasurementRecordCellUiModel cell = (MeasurementRecordCellUiModel) this.args;
                int defaults = this.defaultFlags;
                RecordsTabScreenKtKt.RecordCell(this.changed, (MeasurementColumnWidthUiModel) this.data, cell, defaults, composer, flags);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                SubscriptionPayWallSectionKt.SubscriptionPayWallSection((SubscriptionPayWallState) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // defaultFlags supplies the flags again, and changed is passed third, after the
                // answer state from data and the questions state from args.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1);
                SymptomatorQuestionsScreenKt.SurveyQuestionCrossfade((QuestionsAnswerState) this.data, (QuestionsStateImpl) this.args, this.changed, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // This branch serves every variant above 25 or below 0 and expects data to be a
                // List.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.args;
                int defaults = this.defaultFlags;
                // The cast is to the raw List type, so the element types are not checked at this
                // point.
                OfflineTreatmentCardKt.OfflineTreatmentCard((List) this.data, modifier, composer, flags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
