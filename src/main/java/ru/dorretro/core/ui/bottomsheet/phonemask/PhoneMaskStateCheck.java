/*
 * Zero-argument check over a ChangePhoneMaskUiStateImpl, returned as a boxed Boolean. kind 0
 * answers whether the mask list is empty, and any other kind answers whether the query has at
 * least one character.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask;

import kotlin.jvm.functions.Function0;

public final class PhoneMaskStateCheck implements Function0 {
    // Selects which state check is performed.
    public final int kind;
    public final ChangePhoneMaskUiStateImpl uiState;

    public PhoneMaskStateCheck(ChangePhoneMaskUiStateImpl uiState, int kind) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return uiState.getMasks().isEmpty();
            default:
                // An empty query yields false.
                return uiState.getQuery().length() > 0;
        }
    }
}
