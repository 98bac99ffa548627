/*
 * Action that asks the captured RateAppDialogController to start a rate-app request for the
 * captured activity, then returns Unit. All four kind branches make the same call, so kind has no
 * effect on what happens.
 */
package ru.dorretro.feature.appointment.clinic.success.btn;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.rateapp.RateAppDialogController;

public final class RateAppDialogAction implements Function0<Unit> {
    public final int kind;
    public final RateAppDialogController controller;
    /**
     * The same activity reference is passed to requestRateApp on every invoke for as long as this
     * action is kept.
     */
    public final AppCompatActivity activity;

    public RateAppDialogAction(RateAppDialogController rateAppDialogController, AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.controller = rateAppDialogController;
        this.activity = appCompatActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                this.controller.requestRateApp(this.activity);
                return Unit.INSTANCE;
            case 1:
                this.controller.requestRateApp(this.activity);
                return Unit.INSTANCE;
            case 2:
                this.controller.requestRateApp(this.activity);
                return Unit.INSTANCE;
            default:
                this.controller.requestRateApp(this.activity);
                return Unit.INSTANCE;
        }
    }
}
