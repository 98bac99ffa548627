package ru.dorretro.core.ui.utils;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import j$.time.ZoneOffset;

/**
 * Forwards the picker's positive-button selection to the callback unchanged.
 */
public final class DatePickerPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    public final kotlinx.coroutines.internal.b callback;

    public DatePickerPositiveListener(kotlinx.coroutines.internal.b callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object obj) {
        // Reading the offset makes sure CalendarPickerUtils is initialised.
        ZoneOffset utcOffset;
        utcOffset = CalendarPickerUtils.utcOffset;
        // The selection is passed on as received, with no time-zone conversion.
        this.callback.invoke(obj);
    }
}
