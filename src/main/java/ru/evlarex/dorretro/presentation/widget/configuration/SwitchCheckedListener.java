/*
 * Reacts to a switch toggle: it copies the current WidgetSettings with the new checked state and
 * passes that state to _darkThemeEnabledEvents. It then publishes a new WidgetTheme built from the
 * copy into the view model's theme flow.
 */
package ru.evlarex.dorretro.presentation.widget.configuration;

import android.widget.CompoundButton;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.evlarex.domain.widget.model.WidgetSettings;
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AppointmentWidgetConfigureActivity activity;

    public SwitchCheckedListener(AppointmentWidgetConfigureActivity appointmentWidgetConfigureActivity) {
        this.activity = appointmentWidgetConfigureActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = AppointmentWidgetConfigureActivity.classInitMarker;
        AppointmentWidgetConfigureActivity appointmentWidgetConfigureActivity = this.activity;
        AppointmentWidgetConfigureViewModel viewModel = appointmentWidgetConfigureActivity.getViewModel();
        MutableStateFlow mutableStateFlow = viewModel._theme;
        // In Kotlin's copy$default, the mask 13 (binary 1101) sets the bits for parameters one,
        // three and four, so those keep their current values and only the second parameter takes
        // z.
        WidgetSettings copy$default = WidgetSettings.copy$default(((WidgetTheme) mutableStateFlow.getValue()).widgetSettings, 0, z, null, 13);
        viewModel._darkThemeEnabledEvents.l(z);
        mutableStateFlow.setValue(WidgetTheme.Companion.create(copy$default));
    }
}
