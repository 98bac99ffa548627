/*
 * Reacts to a reported IntSize by building a new block from the selection state, text value,
 * scroll state, scale, size state and that size. The block is passed to BuildersKt.d along with
 * the stored scope, and invoke itself returns Unit after the hand-off. Any use of the size happens
 * inside the block, not in this class.
 */
package ru.dorretro.core.ui.compose.component;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class FullScreenTextFieldScrollLauncher implements Function1 {
    public final CoroutineScope scope;
    public final MutableState selectionState;
    /**
     * Captured once at construction, so every block built by this instance sees this value, not
     * any later one, unless a new launcher is created.
     */
    public final TextFieldValue value;
    public final ScrollState scrollState;
    public final float scale;
    public final MutableIntState sizeState;

    public FullScreenTextFieldScrollLauncher(CoroutineScope capture, MutableState mutableState, TextFieldValue textFieldValue, ScrollState scrollState2, float f, MutableIntState mutableIntState) {
        this.scope = capture;
        this.selectionState = mutableState;
        this.value = textFieldValue;
        this.scrollState = scrollState2;
        this.scale = f;
        this.sizeState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        IntSize size = (IntSize) obj;
        // A fresh block per call ties each block to the size from its own call; the trailing null
        // fills the block's last constructor slot.
        FullScreenTextFieldFullScreenTextFieldClosure3x1x1 block = new FullScreenTextFieldFullScreenTextFieldClosure3x1x1(this.selectionState, this.value, size, this.scrollState, this.scale, this.sizeState, null);
        BuildersKt.d(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
