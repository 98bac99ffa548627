/*
 * Clears focus from one EditText and hides the keyboard whenever the watched view scrolls
 * vertically, and ignores scroll events that are horizontal only.
 */
package ru.dorretro.core.ui.extensions;

import android.view.View;
import android.widget.EditText;

import ru.dorretro.core.ui.utils.KeyboardUtils;

public final class ScrollClearFocusListener implements View.OnScrollChangeListener {
    public final EditText editText;

    public ScrollClearFocusListener(final EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onScrollChange(final View view, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        // Only vertical scrolling drops the focus and hides the keyboard
        if (scrollY == oldScrollY) {
            return;
        }
        // Focus is cleared first, then the keyboard is hidden for the same EditText this listener
        // holds.
        editText.clearFocus();
        final EditText editText = this.editText;
        KeyboardUtils.hideKeyboard((View)editText);
    }
}
