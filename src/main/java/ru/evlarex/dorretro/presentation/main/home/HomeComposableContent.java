/*
 * Acts as a single restart lambda shared by fifteen composables, and kind chooses which one invoke
 * calls again. Each composable takes a callback and a Modifier. Each instance captures the
 * callback, modifier and changed mask when it is built. When invoke runs, it receives the
 * Composer, rebuilds the flags and calls the chosen function. Every case returns Unit.INSTANCE,
 * because Function2 must produce an Object result.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.dorretro.presentation.main.home.adapter.TelemedDoctorsPromoSplitItemAdapterKt;
import ru.evlarex.dorretro.presentation.points.history.PointsHistoryScaffoldKt;
import ru.evlarex.dorretro.presentation.telemed.conclusion.email.ReceiveConclusionsByEmailBannerKt;
import ru.evlarex.dorretro.presentation.telemed.plus.section.gift.GiftCardSectionKt;
import ru.evlarex.dorretro.presentation.test.MyHealthScreenKt;
import ru.dorretro.core.ui.compose.component.appointment.AppointmentCallKt;
import ru.dorretro.feature.appointment.screen.success.btn.BtnSuccessScreenKt;
import ru.dorretro.feature.appointment.screen.success.rta.RtaSuccessScreenKt;
import ru.dorretro.feature.diaries.tabs.add.DiaryFormComponentsKt;
import ru.dorretro.feature.inapp.fullscreen.InAppFullScreenKt;
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsScreenKt;
import ru.dorretro.feature.telemed.symptomator.results.sections.doctors.AboutDoctorsSectionKt;

public final class HomeComposableContent implements Function2
{

    // Selects which composable this shared restart lambda recomposes
    public final int kind;
    public final Function0 callback;
    public final int changed;
    public final Modifier modifier;

    /**
     * General constructor: any kind from 0 to 13 selects a matching case in invoke, and all other
     * values fall to the default.
     */
    public HomeComposableContent(Function0 callback, Modifier modifier, int changed, int kind)
    {
        this.kind = kind;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Builds the delayed-points variant with kind fixed at 2. The defaultFlags argument is not
     * stored.
     */
    public HomeComposableContent(int changed, Function0 callback, Modifier modifier, int defaultFlags)
    {
        this.kind = 2;
        this.changed = changed;
        this.callback = callback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags)
    {
        // The second invoke argument is never read. The flags come only from the stored changed
        // value, or from a fixed mask in case 2.
        switch(this.kind)
        {
            case 0:
            {
                // OR-ing in 1 sets bit 0 of the changed mask before updateChangedFlags adapts it
                // for the new call. For example, a stored changed of 6 becomes 7.
                int flags = this.changed | 1;
                RequestMobilePhoneBottomSheetKt.RequestMobilePhoneBottomSheetContent(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 1:
            {
                int flags = this.changed | 1;
                TelemedDoctorsPromoSplitItemAdapterKt.DetailsButton(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 2:
            {
                // Unlike the other cases, this one uses a fixed mask of 385 instead of changed |
                // 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                // DelayedPoints takes its arguments in a different order. The stored changed goes
                // first as a plain value, and callback goes last.
                PointsHistoryScaffoldKt.DelayedPoints(this.changed, flags, (Composer) composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            }
            case 3:
            {
                int flags = this.changed | 1;
                ReceiveConclusionsByEmailBannerKt.receiveConclusionsByEmailBanner(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 4:
            {
                int flags = this.changed | 1;
                GiftCardSectionKt.giftCardContent(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 5:
            {
                int flags = this.changed | 1;
                MyHealthScreenKt.SymptomatorBannerSection(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 6:
            {
                int flags = this.changed | 1;
                AppointmentCallKt.AppointmentCall(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 7:
            {
                int flags = this.changed | 1;
                // Cases 7 and 8 call OkButton and MyAppointmentsButton from the btn success
                // screen. Cases 9 and 10 call functions with the same names from the rta success
                // screen.
                BtnSuccessScreenKt.OkButton(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 8:
            {
                int flags = this.changed | 1;
                BtnSuccessScreenKt.MyAppointmentsButton(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 9:
            {
                int flags = this.changed | 1;
                RtaSuccessScreenKt.OkButton(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 10:
            {
                int flags = this.changed | 1;
                RtaSuccessScreenKt.MyAppointmentsButton(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 11:
            {
                int flags = this.changed | 1;
                DiaryFormComponentsKt.DiaryFormAppUpdateBanner(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 12:
            {
                int flags = this.changed | 1;
                InAppFullScreenKt.CloseButton(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            case 13:
            {
                int flags = this.changed | 1;
                SymptomatorQuestionsScreenKt.AddFileTile(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 13, including negative values, renders NoDoctorsPlaceholder.
            default:
            {
                int flags = this.changed | 1;
                AboutDoctorsSectionKt.NoDoctorsPlaceholder(this.callback, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return Unit.INSTANCE;
            }
        }
    }
}
