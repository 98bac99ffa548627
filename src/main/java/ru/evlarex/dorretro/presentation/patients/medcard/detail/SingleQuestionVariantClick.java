/*
 * Forwards a click on an answer variant to a single-question state by calling selectVariant with
 * the variant captured at construction. kind is stored, but every value reaches the same call, so
 * only the captured variant tells one instance's clicks from another's.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionVariantUiModel;
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardSingleQuestionStateImpl;

public final class SingleQuestionVariantClick implements Function0 {
    public final int kind;
    public final MedCardSingleQuestionStateImpl state;
    public final MedCardQuestionVariantUiModel variant;

    public SingleQuestionVariantClick(MedCardSingleQuestionStateImpl medCardSingleQuestionStateImpl, MedCardQuestionVariantUiModel medCardQuestionVariantUiModel, int kind) {
        this.kind = kind;
        this.state = medCardSingleQuestionStateImpl;
        this.variant = medCardQuestionVariantUiModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The variant is fixed per instance; selecting a different variant requires a
                // separate SingleQuestionVariantClick.
                this.state.selectVariant(this.variant);
                return Unit.INSTANCE;
            default:
                this.state.selectVariant(this.variant);
                return Unit.INSTANCE;
        }
    }
}
