/*
 * Wraps a Kotlin no-argument function as an Android click listener; every click invokes the stored
 * action once, and neither the clicked view nor the variant changes what happens.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails.component;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements View.OnClickListener {

    public final int variant;

    public final Function0 action;

    public ClickInvoker(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The three branches are identical, so any variant value gives the same behaviour.
        switch (variant) {
            case 0: {
                action.invoke();
                return;
            }
            case 1: {
                action.invoke();
                return;
            }
            default: {
                action.invoke();
                return;
            }
        }
    }
}
