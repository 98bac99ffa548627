/*
 * Supplies Koin parameters holding the widget id, read from the standard "appWidgetId" extra of
 * the activity's launching intent each time it is invoked.
 */
package ru.evlarex.dorretro.presentation.widget.configuration;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class AppWidgetIdProvider implements Function0 {
    public final AppointmentWidgetConfigureActivity activity;

    public AppWidgetIdProvider(AppointmentWidgetConfigureActivity appointmentWidgetConfigureActivity) {
        this.activity = appointmentWidgetConfigureActivity;
    }

    @Override
    public final Object invoke() {
        int i = AppointmentWidgetConfigureActivity.classInitMarker;
        // When the extra is missing, 0 is used, the same value Android defines as
        // INVALID_APPWIDGET_ID.
        return ParametersHolderKt.parametersOf(this.activity.getIntent().getIntExtra("appWidgetId", 0));
    }
}
