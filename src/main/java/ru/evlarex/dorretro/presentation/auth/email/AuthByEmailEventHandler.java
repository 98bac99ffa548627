/*
 * Observes two outputs for AuthByEmailFragment. Type 0 receives a plain String and shows it as a
 * message. Any other type receives an Event carrying a Boolean and maps it to the confirm or
 * decline callback of the fragment's listener.
 */
package ru.evlarex.dorretro.presentation.auth.email;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.Event;
import ru.dorretro.core.ui.extensions.FragmentExtensionsKt;

/** Handles view model output of {@link AuthByEmailFragment}. */
public final class AuthByEmailEventHandler implements Function1 {
    public final int type;
    public final AuthByEmailFragment fragment;

    public AuthByEmailEventHandler(AuthByEmailFragment authByEmailFragment, int type) {
        this.type = type;
        this.fragment = authByEmailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    String message = (String) obj;
                    Fragment fragment = this.fragment;
                    // The string arrives unwrapped rather than inside an Event, so every
                    // invocation shows it with no already-handled check.
                    FragmentExtensionsKt.showMessage(fragment, message, fragment.d0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean flag = (Boolean) ((Event) obj).getContentIfNotHandled();
                    // Null content means there is nothing to deliver. Otherwise true calls
                    // onConfirmed and false calls onDeclined, so exactly one callback fires per
                    // non-null payload.
                    if (flag != null) {
                        boolean value = flag;
                        Object listener = this.fragment.listener;
                        if (value) {
                            ((AuthByEmailListener) ((Lazy) listener).getValue()).onConfirmed();
                        } else {
                            ((AuthByEmailListener) ((Lazy) listener).getValue()).onDeclined();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
