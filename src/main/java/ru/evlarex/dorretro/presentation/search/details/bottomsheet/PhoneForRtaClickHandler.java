/*
 * Runs one of two click actions for the phone bottom sheet, chosen by kind. Kind 0 reports a phone
 * click; any other value logs an analytics event and then reports a sign-up click. Both branches
 * fetch the listener through sheet.listener.getValue() and pass it the stored input. Both then
 * dismiss the sheet, so the listener always hears about the click before the sheet closes.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet;

import kotlin.Unit;

public final class PhoneForRtaClickHandler implements kotlin.jvm.functions.Function0 {
    public final ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet sheet;
    public final ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet.Input input;
    public final int kind;
    public PhoneForRtaClickHandler(ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet sheet, ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet.Input input, int kind) { this.kind = kind;
        
        this.sheet = sheet;
        this.input = input;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet.Listener)sheet.listener.getValue()).onPhoneClicked(input);
                sheet.dismiss();
                return Unit.INSTANCE;
            }

            default: {
                PhoneForRtaBottomSheetViewModel viewModel = (PhoneForRtaBottomSheetViewModel)sheet.viewModel.getValue();
                // Builds a three-entry map: eventaction is click, eventlabel is sign, and
                // bonus_rub is read from the view model's own input, not from this handler's input
                // field.
                ru.evlarex.domain.analytics.models.events.PhoneBsAnalytics event = new ru.evlarex.domain.analytics.models.events.PhoneBsAnalytics(kotlin.collections.MapsKt.i(new kotlin.Pair("eventaction", "click"), new kotlin.Pair("eventlabel", "sign"), new kotlin.Pair("bonus_rub", Integer.valueOf(viewModel.input.getBonusRubles()))));
                
                // The event is logged before the listener runs, so it is recorded even if the
                // listener call fails.
                viewModel.analyticsLogger.logEvent(event);
                ((ru.evlarex.dorretro.presentation.search.details.bottomsheet.PhoneForRtaBottomSheet.Listener)sheet.listener.getValue()).onSignUpClicked(input);
                sheet.dismiss();
                return Unit.INSTANCE;
            }

            
        }
    }
}
