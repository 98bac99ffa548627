/*
 * Handles the widget configuration buttons. Variant 0 creates the widget from the view model's
 * current settings and closest appointment; any other variant cancels and closes the activity.
 */
package ru.evlarex.dorretro.presentation.widget.configuration;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure;

import ru.evlarex.domain.analytics.models.AnalyticsAppointmentWidgetParams;
import ru.evlarex.domain.widget.model.WidgetAppointment;
import ru.evlarex.domain.widget.model.WidgetParams;
import ru.evlarex.domain.widget.model.WidgetSettings;
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Chosen by the caller: 0 creates the widget and any other value cancels.
     */
    public final int variant;
    public final AppointmentWidgetConfigureActivity activity;

    public ButtonClickListener(AppointmentWidgetConfigureActivity appointmentWidgetConfigureActivity, int variant) {
        this.variant = variant;
        this.activity = appointmentWidgetConfigureActivity;
    }

    @Override
    public final void onClick(View view) {
        AppointmentWidgetConfigureActivity appointmentWidgetConfigureActivity = this.activity;
        switch (this.variant) {
            case 0:
                int i = AppointmentWidgetConfigureActivity.classInitMarker;
                AppointmentWidgetConfigureViewModel viewModel = appointmentWidgetConfigureActivity.getViewModel();
                WidgetSettings widgetSettings = ((WidgetTheme) viewModel._theme.getValue()).widgetSettings;
                WidgetAppointment appointment = (WidgetAppointment) viewModel.closestAppointment.d();
                int i2 = viewModel.widgetId;
                // Combines the view model's widget id, the theme's current settings and the
                // appointment read through closestAppointment.d().
                WidgetParams widgetParams = new WidgetParams(i2, widgetSettings, appointment);
                // analyticsParams is changed in place on the view model, so these values remain on
                // its field after the click.
                AnalyticsAppointmentWidgetParams analyticsAppointmentWidgetParams = viewModel.analyticsParams;
                analyticsAppointmentWidgetParams.isDark = widgetSettings.isDark;
                // Converts alpha on a 0 to 255 scale into a truncated transparency percentage. For
                // example, 255 gives 0, 0 gives 100, and 128 gives 12700 / 255 = 49.8, stored as
                // 49.
                analyticsAppointmentWidgetParams.alpha = (int) ((255.0f - widgetSettings.alpha) * 100 / 255.0f);
                Flow flow = viewModel.createWidgetUseCase.invoke(widgetParams);
                AppointmentWidgetConfigureViewModelCreateWidgetClosure onWidgetCreated = new AppointmentWidgetConfigureViewModelCreateWidgetClosure(viewModel, widgetSettings);
                // The use-case Flow is wrapped so that
                // AppointmentWidgetConfigureViewModelCreateWidgetClosure runs on each emitted
                // value, then handed with viewModelScope to FlowKt.C.
                FlowKt.C(new FlowKt_TransformOnEachInlinedUnsafeTransformClosure(onWidgetCreated, flow), ViewModelKt.getViewModelScope(viewModel));
                break;
            default:
                int i3 = AppointmentWidgetConfigureActivity.classInitMarker;
                // Result code 0 is Activity.RESULT_CANCELED, which tells the host the widget was
                // not configured before the activity finishes.
                appointmentWidgetConfigureActivity.setResult(0);
                appointmentWidgetConfigureActivity.finish();
                break;
        }
    }
}
