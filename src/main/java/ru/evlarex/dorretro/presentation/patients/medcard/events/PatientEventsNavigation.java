/*
 * Maps an integer kind to one fixed value and hands it to a single Function1 callback, so each
 * instance behaves as a no-argument callback. The values include booleans, analytics back levels
 * and filters, StartFlow.LAST_CARD_CLICK, an empty string, null, diaries navigation params and a
 * change-tariff event. The callback must therefore accept whatever type its kind produces. Several
 * kinds yield the same value: 0 and 18 both pass TRUE, 14 and 15 pass Back.INSTANCE, and 8, 9, 12,
 * 13 and 19 pass null.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.events;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.analytics.models.StartFlow;
import ru.evlarex.domain.analytics.models.events.BookingCopilotAnalytics;
import ru.evlarex.domain.analytics.models.events.BookingCopilotFilterAnalytics;
import ru.dorretro.feature.diaries.main.DiariesActivityDestination;
import ru.dorretro.feature.diaries.main.DiariesNavParams;
import ru.dorretro.feature.subscription.change.ChangeTariffUiEvent;

public final class PatientEventsNavigation implements Function0<Unit> {
    public final int kind;
    public final Function1 onResult;

    public PatientEventsNavigation(int kind, Function1 onResult) {
        this.kind = kind;
        this.onResult = onResult;
    }

    @Override
    public final Unit invoke() {
        // Read for every kind, though only kinds 14 and 15 pass it on.
        DiariesNavParams.Back back = DiariesNavParams.Back.INSTANCE;
        Function1 callback = this.onResult;
        switch (this.kind) {
            case 0: {
                // The static reads of the padding in these branches have no effect on
                // the value passed to onResult.
                PaddingValues padding = PatientEventsScreenKt.getDefaultContentPadding();
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValues padding = PatientEventsScreenKt.getDefaultContentPadding();
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Kinds 2 to 6 pass enum constants, so the callback receives the shared constant
            // rather than a new object.
            case 2:
                callback.invoke(BookingCopilotAnalytics.Back.FIRST_LEVEL);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(BookingCopilotAnalytics.Back.SECOND_LEVEL);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(BookingCopilotFilterAnalytics.Filter.LOCATION);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(BookingCopilotFilterAnalytics.Filter.TIMESLOT);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(BookingCopilotFilterAnalytics.Filter.PRICE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 17 pass an empty string, which is not null, so a callback sees them
                // differently from kinds such as 8.
                callback.invoke("");
                return Unit.INSTANCE;
            case 8:
                // null reaches the callback directly, so its parameter must accept null for these
                // kinds.
                callback.invoke(null);
                return Unit.INSTANCE;
            case 9:
                callback.invoke(null);
                return Unit.INSTANCE;
            case 10: {
                callback.invoke(StartFlow.LAST_CARD_CLICK);
                return Unit.INSTANCE;
            }
            case 11: {
                callback.invoke(StartFlow.LAST_CARD_CLICK);
                return Unit.INSTANCE;
            }
            case 12:
                callback.invoke(null);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(null);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(back);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(back);
                return Unit.INSTANCE;
            case 16:
                // A new ToActivity is built on each call, targeting TelemedNavigator with false as
                // its second argument.
                callback.invoke(new DiariesNavParams.ToActivity(DiariesActivityDestination.TelemedNavigator.INSTANCE, false));
                return Unit.INSTANCE;
            case 17:
                callback.invoke("");
                return Unit.INSTANCE;
            case 18:
                callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19: {
                callback.invoke(null);
                return Unit.INSTANCE;
            }
            case 20: {
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            // Any kind not listed, including 21, larger values and negatives, lands here and sends
            // ChangeTariffClick.INSTANCE. An unexpected kind therefore yields a tariff event
            // rather than an error.
            default:
                callback.invoke(ChangeTariffUiEvent.ChangeTariffClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
