/*
 * Opens one of five fixed web addresses in the activity through the CustomTabsManager, with the
 * address chosen by variant. Several variants share an address: 1 and 5 open the same document, as
 * do 2 and 6, and 3 and the default case. Variants 0 and 4 each have their own address.
 */
package ru.dorretro.feature.onboarding.appointment.auth;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.customtabs.CustomTabsManager;

public final class OpenLinkAction implements Function0 {
    public final AppCompatActivity activity;
    public final CustomTabsManager customTabs;
    public final int variant;

    public OpenLinkAction(CustomTabsManager customTabs, AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.customTabs = customTabs;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant is final and set in the constructor, so each instance always opens the same
        // address; values outside 0 to 6 fall to the default.
        switch (this.variant) {
            case 0:
                // Opens the site root with a password-restore fragment.
                this.customTabs.openUrl(this.activity, "https://clinic-booking.example/#restore-password");
                return Unit.INSTANCE;
            case 1:
                this.customTabs.openUrl(this.activity, "https://static-1.clinic-booking.example/upload/personal_data_processing_agreement/\u0421\u043e\u0433\u043b\u0430\u0441\u0438\u0435-\u043d\u0430-\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443-\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0445-\u0434\u0430\u043d\u043d\u044b\u0445-\u0434\u043b\u044f-\u043c\u043e\u0431-\u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.pdf");
                return Unit.INSTANCE;
            case 2:
                // A rules page with a query parameter; case 6 passes the identical string.
                this.customTabs.openUrl(this.activity, "https://clinic-booking.example/about/rules.html?from_mobile_app=y");
                return Unit.INSTANCE;
            case 3:
                this.customTabs.openUrl(this.activity, "https://clinic-booking.example/about/personal-data-consent-processing.html");
                return Unit.INSTANCE;
            case 4:
                // Case 4 is the only PDF variant with a distinct file name; it shares the
                // directory used by cases 1 and 5.
                this.customTabs.openUrl(this.activity, "https://static-1.clinic-booking.example/upload/personal_data_processing_agreement/\u0421\u043e\u0433\u043b\u0430\u0441\u0438\u0435-\u043e\u043f\u0435\u0440\u0430\u0442\u043e\u0440\u0443-\u043d\u0430-\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443-\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0445-\u0434\u0430\u043d\u043d\u044b\u0445-\u0434\u043b\u044f-\u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0438\u0438-\u043f\u043e-MobileID.pdf");
                return Unit.INSTANCE;
            case 5:
                this.customTabs.openUrl(this.activity, "https://static-1.clinic-booking.example/upload/personal_data_processing_agreement/\u0421\u043e\u0433\u043b\u0430\u0441\u0438\u0435-\u043d\u0430-\u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0443-\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u043b\u044c\u043d\u044b\u0445-\u0434\u0430\u043d\u043d\u044b\u0445-\u0434\u043b\u044f-\u043c\u043e\u0431-\u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f.pdf");
                return Unit.INSTANCE;
            case 6:
                this.customTabs.openUrl(this.activity, "https://clinic-booking.example/about/rules.html?from_mobile_app=y");
                return Unit.INSTANCE;
            default:
                this.customTabs.openUrl(this.activity, "https://clinic-booking.example/about/personal-data-consent-processing.html");
                return Unit.INSTANCE;
        }
    }
}
