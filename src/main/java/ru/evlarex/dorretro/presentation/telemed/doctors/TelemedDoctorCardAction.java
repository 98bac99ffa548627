/*
 * Binds one doctor-card action to a listener and a doctor model. Variant 0 reports a reviews click
 * and variant 1 an info click, each with the doctor's id. Any other variant requests a favorite
 * toggle. Every variant returns Unit.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel;

public final class TelemedDoctorCardAction implements Function0 {

    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final TelemedDoctorCardListener listener;
    public final TelemedDoctorUiModel doctor;

    public TelemedDoctorCardAction(TelemedDoctorCardListener listener, TelemedDoctorUiModel doctor, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.doctor = doctor;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                final TelemedDoctorUiModel telemedDoctorUiModel = this.doctor;
                listener.onReviewsClick(telemedDoctorUiModel.id);
                return Unit.INSTANCE;
            case 1:
                final int id = this.doctor.id;
                listener.onInfoClick(id);
                return Unit.INSTANCE;
            default:
                final TelemedDoctorUiModel telemedDoctorUiModel2 = this.doctor;
                // The requested state is the negation of the model's current flag, so
                // isTelemedFavorite true sends false. This class does not modify the model, so
                // repeated calls send the same value unless the flag changes elsewhere.
                final boolean favorite = !telemedDoctorUiModel2.isTelemedFavorite;
                listener.onFavoriteToggled(telemedDoctorUiModel2.id, favorite);
                return Unit.INSTANCE;
        }
    }
}
