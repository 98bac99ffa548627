/*
 * Relays the positive-button click of a Material date picker to a one-argument callback.
 */
package ru.dorretro.core.ui.utils;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.time.ZoneOffset;

import kotlin.jvm.functions.Function1;

public final class DatePickerPositiveListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;

    public DatePickerPositiveListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        // Reading the offset makes sure CalendarPickerUtils is initialised.
        ZoneOffset utcOffset;
        CalendarPickerUtils utils = CalendarPickerUtils.INSTANCE;
        utcOffset = ZoneOffset.UTC;
        // The selection object is passed on as is, with no type check or conversion, so the
        // callback receives whatever type the picker produced.
        this.callback.invoke(selection);
    }
}
