/*
 * Keeps the arguments of one composable call so that call can be made again with a new Composer.
 * Each constructor either fixes the kind or takes it from the caller, and fills four Object slots
 * (value, data, extra, modifier) plus two ints. invoke switches on kind, casts each slot back to
 * the parameter type that kind's composable expects, and returns Unit. The slot-to-parameter
 * mapping differs per kind, so the types a constructor stores must match the casts in the matching
 * branch. For kinds 2, 3, 6, 8, 17 and 21, changedBits is an ordinary int argument of the target
 * rather than flags.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.search.model.ClinicModel;
import ru.evlarex.domain.search.model.DoctorModel;
import ru.evlarex.domain.search.model.SelectionImageContainingModel;
import ru.evlarex.dorretro.presentation.main.home.web2app.Web2AppScreenKt;
import ru.evlarex.dorretro.presentation.main.home.web2app.model.Web2AppState;
import ru.evlarex.dorretro.presentation.search.details.clinics.ClinicsSearchResultScreenKt;
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicModelListener;
import ru.evlarex.dorretro.presentation.search.details.clinics.model.ClinicsSearchResultDataImpl;
import ru.evlarex.dorretro.presentation.search.details.doctors.DoctorsSearchResultScreenKt;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorModelListener;
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultDataImpl;
import ru.evlarex.dorretro.presentation.situational.SituationalServicesScreenKt;
import ru.evlarex.dorretro.presentation.telemed.conversation.model.ConversationUiModel;
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsErrorScreenUiListener;
import ru.evlarex.dorretro.presentation.telemed.examinations.state.ExaminationsErrorScreenStateImpl;
import ru.evlarex.dorretro.presentation.telemed.examinations.ui.ExaminationsErrorHandlerKt;
import ru.evlarex.dorretro.presentation.telemed.plus.ActiveConversationAnalytics;
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusScreenKt;
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountColors;
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel;
import ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.active.ActiveConversationCardSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.doctors.OnlineDoctorsSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.faq.FaqSectionKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.faq.FaqState;
import ru.evlarex.dorretro.presentation.telemed.plus.section.partner.PartnerDiscountSectionKt;
import ru.evlarex.dorretro.presentation.telemed.suggest.TelemedDoctorCardKt;
import ru.dorretro.core.compose.NpButtonColors;
import ru.dorretro.core.ui.compose.component.UniversalErrorHandlerKt;
import ru.dorretro.core.ui.compose.component.appointment.AppointmentBtnKt;
import ru.dorretro.core.ui.compose.component.coins.NpCoinColors;
import ru.dorretro.core.ui.compose.component.paywall.PayWallPointingInformerKt;
import ru.dorretro.core.ui.compose.component.sections.advantages.SubscriptionDetailsCardKt;
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesColors;
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesSectionKt;
import ru.dorretro.core.ui.compose.component.sections.questions.QuestionExamplesState;
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel;
import ru.dorretro.core.ui.model.TariffsUiModel;
import ru.dorretro.core.ui.model.UiImage;
import ru.dorretro.feature.appointment.doctor.chooseworkplace.component.WorkplacePagerKt;
import ru.dorretro.feature.diaries.tabs.records.RecordsInput;
import ru.dorretro.feature.diaries.tabs.records.RecordsTabScreenKt;
import ru.dorretro.feature.diaries.tabs.records.state.RecordsStateImpl;
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireColors;
import ru.dorretro.feature.inapp.custom.block.InAppCustomPriceFireKt;
import ru.dorretro.feature.inapp.custom.block.InAppCustomTimerKt;
import ru.dorretro.feature.inapp.custom.block.InAppNewTimerColors;
import ru.dorretro.feature.inapp.fullscreen.content.ReceptionInAppBottomPinnedContentKt;
import ru.dorretro.feature.onboarding.form.auth.captcha.FormOnboardingAuthCaptchaLayoutKt;
import ru.dorretro.feature.onboarding.form.auth.captcha.FormOnboardingAuthCaptchaState;
import ru.dorretro.feature.onboarding.form.greeting.FormOnboardingGreetingScreenKt;
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel;
import ru.dorretro.feature.settings.userinfo.email.EditEmailScreenKt;
import ru.dorretro.feature.settings.userinfo.email.EditEmailState;
import ru.dorretro.feature.settings.userinfo.name.EditNameScreenKt;
import ru.dorretro.feature.settings.userinfo.name.EditNameState;
import ru.dorretro.feature.settings.userinfo.password.EditPasswordScreenKt;
import ru.dorretro.feature.settings.userinfo.password.EditPasswordState;

/**
 * Restart lambda that re-invokes one of several composables; {@code kind} selects which one.
 */
public final class HomeComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 25 each name one composable, and any other value, 26
     * or negative, runs the default EditPasswordScreen branch.
     */
    public final int kind;
    /**
     * First generic slot; usually the state or UI model, but for kind 18 it holds a Function1 and
     * for kind 12 a Throwable.
     */
    public final Object value;
    /**
     * Second generic slot; most often a Function0 callback, but kinds 14 and 15 read it as Integer
     * and String.
     */
    public final Object data;
    /**
     * Third generic slot; holds a second callback, a colors object, an analytics object, or for
     * kind 22 a second Modifier, depending on kind.
     */
    public final Object extra;
    /**
     * Typed Object, not Modifier, because kind 18 reads this slot as PaddingValues and kind 23 as
     * a ComposableLambdaImpl.
     */
    public final Object modifier;
    // Depending on kind, either the composable's changed flags or one of its int arguments.
    public final int changedBits;
    // Depending on kind, either the composable's default mask or its changed flags.
    public final int changedMask;

    /**
     * Generic overload where the caller picks kind. Its modifier parameter is typed Modifier, so
     * it suits the kinds whose branch casts the modifier slot to Modifier, not kinds 18 or 23.
     */
    public HomeComposableLambda(int changedBits, int changedMask, int kind, Modifier modifier, Object value, Object data, Object extra) {
        this.kind = kind;
        this.value = value;
        this.data = data;
        this.modifier = modifier;
        this.extra = extra;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 17 (WorkplacePager). changedBits is the pager's leading int argument, and
     * changedMask supplies the changed flags. The list and the two Function1 callbacks go to the
     * value, data and extra slots.
     */
    public HomeComposableLambda(int changedBits, ArrayList value, Function1 data, Function1 extra, Modifier modifier, int changedMask) {
        this.kind = 17;
        this.changedBits = changedBits;
        this.value = value;
        this.data = data;
        this.extra = extra;
        this.modifier = modifier;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 6 (DorretroPlusButton), where changedBits is the button's leading int argument
     * and changedMask carries the changed flags.
     */
    public HomeComposableLambda(int changedBits, Function0 data, Modifier modifier, Integer value, Integer extra, int changedMask) {
        this.kind = 6;
        this.changedBits = changedBits;
        this.data = data;
        this.modifier = modifier;
        this.value = value;
        this.extra = extra;
        this.changedMask = changedMask;
    }

    /**
     * Generic overload whose parameter order matches kinds 2 and 3: value is the result data,
     * changedBits the int passed second, data the model and extra the listener. In those branches
     * changedMask supplies the changed flags and no default mask is passed.
     */
    public HomeComposableLambda(Object value, int changedBits, SelectionImageContainingModel data, Object extra, Modifier modifier, int changedMask, int kind) {
        this.kind = kind;
        this.value = value;
        this.changedBits = changedBits;
        this.data = data;
        this.extra = extra;
        this.modifier = modifier;
        this.changedMask = changedMask;
    }

    /**
     * Most general overload. Every slot is Object, so it can also build kinds 18 and 23, which
     * keep a non-Modifier object in the modifier slot. changedBits and changedMask are passed as
     * flags and default mask for those kinds.
     */
    public HomeComposableLambda(Object value, Object data, Object extra, Object modifier, int changedBits, int changedMask, int kind) {
        this.kind = kind;
        this.value = value;
        this.data = data;
        this.extra = extra;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 21 (BottomPinnedPrice). changedBits is the price composable's int argument, and
     * changedMask is forwarded unchanged as its final argument.
     */
    public HomeComposableLambda(String value, int changedBits, NpCoinColors data, Modifier modifier, TextStyle extra, int changed, int changedMask) {
        this.kind = 21;
        this.value = value;
        this.changedBits = changedBits;
        this.data = data;
        this.modifier = modifier;
        this.extra = extra;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 12 (UniversalErrorHandler). The slots follow the call order: Throwable, Modifier,
     * retry Function0, then the ComposableLambdaImpl content in extra.
     */
    public HomeComposableLambda(Throwable value, Modifier modifier, Function0 data, ComposableLambdaImpl extra, int changedBits, int changedMask) {
        this.kind = 12;
        this.value = value;
        this.modifier = modifier;
        this.data = data;
        this.extra = extra;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 13 (AppointmentBtn). The click callback is stored in data because AppointmentBtn
     * takes it before the label String.
     */
    public HomeComposableLambda(Function0 data, String value, Modifier modifier, NpButtonColors extra, int changedBits, int changedMask) {
        this.kind = 13;
        this.data = data;
        this.value = value;
        this.modifier = modifier;
        this.extra = extra;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 7. The analytics object goes to extra but is passed second in invoke, before the
     * Function0 held in data.
     */
    public HomeComposableLambda(ConversationUiModel value, ActiveConversationAnalytics extra, Function0 data, Modifier modifier, int changedBits, int changedMask) {
        this.kind = 7;
        this.value = value;
        this.extra = extra;
        this.data = data;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedMask = changedMask;
    }

    /**
     * Fixes kind 8 (OnlineDoctorItem). changedBits is the item's int argument, passed fourth after
     * both callbacks, and changedMask supplies its changed flags.
     */
    public HomeComposableLambda(TelemedDoctorUiModel value, Function0 data, Function0 extra, int changedBits, Modifier modifier, int changedMask) {
        this.kind = 8;
        this.value = value;
        this.data = data;
        this.extra = extra;
        this.changedBits = changedBits;
        this.modifier = modifier;
        this.changedMask = changedMask;
    }

    /**
     * Rebuilds the call from the stored fields; only the composer argument is taken from the
     * caller. A ClassCastException is thrown here if a slot holds a type other than the one the
     * chosen branch casts to.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // For most kinds the flags argument is changedBits with its lowest bit set, then passed
        // through updateChangedFlags. For example, changedBits 6 becomes 7 and changedBits 7 stays
        // 7. changedMask follows as the default mask.
        switch (this.kind) {
            case 0:
                TelemedSubscriptionDoctorBottomSheetKt.TelemedSubscriptionDoctorBottomSheet((PromoblockSubscriptionDoctorUiModel) this.value, (Function0) this.data, (Function0) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 1:
                Web2AppScreenKt.Web2AppScreen((Web2AppState) this.value, (Function0) this.data, (Function0) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 2:
                // changedBits is ClinicItem's second argument here. The flags come from
                // changedMask | 1, and this signature has no trailing default mask.
                ClinicsSearchResultScreenKt.ClinicItem((ClinicsSearchResultDataImpl) this.value, this.changedBits, (ClinicModel) this.data, (ClinicModelListener) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return Unit.INSTANCE;
            case 3:
                // Same layout as kind 2: changedBits is the int argument, and changedMask | 1
                // gives the flags.
                DoctorsSearchResultScreenKt.DoctorItem((DoctorsSearchResultDataImpl) this.value, this.changedBits, (DoctorModel) this.data, (DoctorModelListener) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return Unit.INSTANCE;
            case 4:
                SituationalServicesScreenKt.SituationalServicesError((Throwable) this.value, (Function0) this.data, (Function0) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 5:
                ExaminationsErrorHandlerKt.ExaminationsErrorHandler((String) this.value, (ExaminationsErrorScreenStateImpl) this.data, (ExaminationsErrorScreenUiListener) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 6:
                DorretroPlusScreenKt.DorretroPlusButton(this.changedBits, (Function0) this.data, (Modifier) this.modifier, (Integer) this.value, (Integer) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return Unit.INSTANCE;
            case 7:
                // The extra slot (analytics) is passed before the data slot (callback), matching
                // the kind 7 constructor.
                ActiveConversationCardSectionKt.ActiveConversationCardSection((ConversationUiModel) this.value, (ActiveConversationAnalytics) this.extra, (Function0) this.data, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 8:
                // changedBits is passed fourth as OnlineDoctorItem's int argument; the flags use
                // changedMask.
                OnlineDoctorsSectionKt.OnlineDoctorItem((TelemedDoctorUiModel) this.value, (Function0) this.data, (Function0) this.extra, this.changedBits, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return Unit.INSTANCE;
            case 9:
                // The fourth argument here is a Function2 taken from extra, placed after the
                // modifier.
                FaqSectionKt.FaqSection((FaqState) this.value, (BlockUiModel) this.data, (Modifier) this.modifier, (Function2) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 10:
                PartnerDiscountSectionKt.PartnerDiscountCard((PartnerDiscountCardUiModel) this.value, (Function0) this.data, (Modifier) this.modifier, (PartnerDiscountColors) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 11:
                // Unlike the neighbouring kinds, both callbacks here are Function1, not Function0.
                TelemedDoctorCardKt.TelemedDoctorCard((TelemedDoctorUiModel) this.value, (Function1) this.data, (Function1) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 12:
                // The modifier comes second in this signature, before the retry callback and
                // content lambda.
                UniversalErrorHandlerKt.UniversalErrorHandler((Throwable) this.value, (Modifier) this.modifier, (Function0) this.data, (ComposableLambdaImpl) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 13:
                AppointmentBtnKt.AppointmentBtn((Function0) this.data, (String) this.value, (Modifier) this.modifier, (NpButtonColors) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 14:
                // data and extra are both cast to Integer, so the constructor must have stored
                // Integer values (or null) there.
                PayWallPointingInformerKt.PayWallPointingInformer((TariffsUiModel) this.value, (Integer) this.data, (Modifier) this.modifier, (Integer) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 15:
                SubscriptionDetailsCardKt.SubscriptionDetailsCard((UiImage) this.value, (String) this.data, (String) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 16:
                QuestionExamplesSectionKt.QuestionExamplesSection((QuestionExamplesState) this.value, (ComposableLambdaImpl) this.data, (Modifier) this.modifier, (QuestionExamplesColors) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 17:
                // changedBits is passed first as WorkplacePager's int argument, and changedMask |
                // 1 gives the flags.
                WorkplacePagerKt.WorkplacePager(this.changedBits, (ArrayList) this.value, (Function1) this.data, (Function1) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 1));
                return Unit.INSTANCE;
            case 18:
                // The modifier slot is read as PaddingValues and the value slot as a Function1.
                // Only the all-Object overload accepts these types.
                RecordsTabScreenKt.RecordsTabScreen((Function1) this.value, (RecordsStateImpl) this.data, (RecordsInput) this.extra, (PaddingValues) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 19:
                InAppCustomPriceFireKt.InAppCustomPriceFire((String) this.value, (String) this.data, (Modifier) this.modifier, (InAppCustomPriceFireColors) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 20:
                InAppCustomTimerKt.InAppCustomTimer((String) this.value, (Function0) this.data, (Modifier) this.modifier, (InAppNewTimerColors) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 21:
                // Here changedBits is an argument; the changed flags are always 1.
                ReceptionInAppBottomPinnedContentKt.BottomPinnedPrice((String) this.value, this.changedBits, (NpCoinColors) this.data, (Modifier) this.modifier, (TextStyle) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedMask);
                return Unit.INSTANCE;
            case 22:
                // Both modifier and extra are cast to Modifier, so this layout takes two Modifier
                // arguments.
                FormOnboardingAuthCaptchaLayoutKt.FormOnboardingAuthCaptchaLayout((FormOnboardingAuthCaptchaState) this.value, (Function1) this.data, (Modifier) this.modifier, (Modifier) this.extra, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 23:
                // The modifier slot holds a ComposableLambdaImpl content lambda here, not a
                // Modifier.
                FormOnboardingGreetingScreenKt.FormOnboardingGreetingScreen((OnboardingPageUiModel) this.value, (Function0) this.data, (Function0) this.extra, (ComposableLambdaImpl) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 24:
                EditEmailScreenKt.EditEmailScreen((EditEmailState) this.value, (Function0) this.data, (Function0) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            case 25:
                EditNameScreenKt.EditNameScreen((EditNameState) this.value, (Function0) this.data, (Function0) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
            default:
                // Catches every kind outside 0 to 25, so a mistyped kind silently renders the
                // password screen or fails on a cast.
                EditPasswordScreenKt.EditPasswordScreen((EditPasswordState) this.value, (Function0) this.data, (Function0) this.extra, (Modifier) this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedMask);
                return Unit.INSTANCE;
        }
    }
}
