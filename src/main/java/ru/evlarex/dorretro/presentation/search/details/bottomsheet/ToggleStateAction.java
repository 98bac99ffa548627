/*
 * Flips or sets a shared Compose MutableState holding a Boolean around a callback; kind chooses
 * which of the two happens and in what order.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToggleStateAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState checkedState;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int kind;
    public ToggleStateAction(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.MutableState checkedState, int kind) { this.kind = kind;
        
        this.onClick = onClick;
        this.checkedState = checkedState;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // For kind 0, onClick runs first and the state is toggled afterwards, so the
                // callback still sees the old value; a stored false ends as true.
                onClick.invoke();
                MutableState mutableState = checkedState;
                mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
                return Unit.INSTANCE;
            }
            
            default: {
                // Any other kind forces the state to true before onClick runs, so repeated calls
                // leave it true.
                checkedState.setValue(Boolean.TRUE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
