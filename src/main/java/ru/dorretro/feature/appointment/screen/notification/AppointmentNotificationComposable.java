/*
 * Replays one of five composables that all take a back callback, a next callback, the Composer and
 * a change mask. Kind selects the target. Kind 0 is the notification action buttons, 1 the
 * first-appointment points suggestion screen, 2 the upload-files bottom-sheet content, and 3 the
 * organic push-notifications scaffold. Any other value selects the organic start screen. Every
 * target gets onBack first and onNext second, so the constructor's first callback must be the one
 * each target expects in its first parameter.
 */
package ru.dorretro.feature.appointment.screen.notification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.dorretro.feature.appointment.screen.suggest.SuggestFirstAppointmentPointsScreenKt;
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesBottomSheetKt;
import ru.dorretro.feature.onboarding.organic.OrganicPushNotificationsScreenKt;
import ru.dorretro.feature.onboarding.organic.OrganicStartScreenKt;

public final class AppointmentNotificationComposable implements Function2 {
    public final int kind;
    public final Function0 onBack;
    public final Function0 onNext;
    public final int changed;

    public AppointmentNotificationComposable(Function0 onBack, Function0 onNext, int changed, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Bit 0 is ORed into the stored change bits once, before the switch. Every branch then
        // passes that same value through updateChangedFlags.
        int changedFlags = this.changed | 1;
        Function0 next = this.onNext;
        Function0 back = this.onBack;
        Composer composer = (Composer) composerArg;
        // Each branch touches this Integer with either intValue or getClass. Both only throw on
        // null, and neither result is used.
        Integer changedValue = (Integer) changedArg;
        // No default-flags mask is stored or passed, so each target is called with its parameters
        // fixed by this class.
        switch (kind) {
            case 0:
                changedValue.intValue();
                AppointmentNotificationScreenKt.NotificationActionButtons(back, next, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            case 1:
                changedValue.getClass();
                SuggestFirstAppointmentPointsScreenKt.SuggestFirstAppointmentPointsScreen(back, next, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            case 2:
                changedValue.getClass();
                UploadFilesBottomSheetKt.UploadFilesBottomSheetContent(back, next, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            case 3:
                changedValue.intValue();
                OrganicPushNotificationsScreenKt.OrganicPushNotificationsScaffold(back, next, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            default:
                changedValue.getClass();
                OrganicStartScreenKt.OrganicStartScreen(back, next, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
        }
    }
}
