/*
 * Binds one avatar to a selection callback so that a click handler taking no arguments can still
 * report which avatar was picked.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars;

import androidx.compose.foundation.layout.PaddingValuesImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvatarSelectedAction implements Function0 {
    public final Function1 onSelect;
    public final AvatarUiModel avatar;

    public AvatarSelectedAction(Function1 onSelect, AvatarUiModel avatar) {
        this.onSelect = onSelect;
        this.avatar = avatar;
    }

    @Override
    public Object invoke() {
        PaddingValuesImpl unused = ChangingAvatarScreenKt.DefaultContentPadding;
        // Hands the stored avatar to onSelect, drops whatever onSelect returns and returns Unit
        // instead.
        this.onSelect.invoke(this.avatar);
        return Unit.INSTANCE;
    }
}
