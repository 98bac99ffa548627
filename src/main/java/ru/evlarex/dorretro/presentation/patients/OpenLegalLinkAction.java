/*
 * Opens one of two fixed legal documents in a custom tab when run as a no-argument callback. The
 * constructor picks the document through kind, and invoke hands the stored context and
 * CustomTabsManager the matching address.
 */
package ru.evlarex.dorretro.presentation.patients;

import android.content.Context;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.customtabs.CustomTabsManager;

public final class OpenLegalLinkAction implements Function0 {
    /**
     * Selects the page: 0 opens the personal-data consent document, and any other value opens the
     * personal-data policy document.
     */
    public final int kind;
    public final Context context;
    public final CustomTabsManager customTabsManager;

    public OpenLegalLinkAction(CustomTabsManager customTabsManager, Context context, int kind) {
        this.kind = kind;
        this.customTabsManager = customTabsManager;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.context;
        CustomTabsManager customTabsManager = this.customTabsManager;
        switch (this.kind) {
            case 0:
                customTabsManager.openUrl(context, "https://medical-portal.example/about/personal-data-consent-processing.html");
                return Unit.INSTANCE;
            default:
                customTabsManager.openUrl(context, "https://medical-portal.example/about/personal-data-policy.html");
                return Unit.INSTANCE;
        }
    }
}
