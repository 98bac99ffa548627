package ru.dorretro.core.ui.extensions;

import android.view.View;
import android.widget.TextView;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

/**
 * Updates the mask on every focus change and then reformats the current text.
 */
public final class MaskFocusChangeListener implements View.OnFocusChangeListener {
    public final MaskImpl mask;
    public final MaskFormatWatcher formatWatcher;
    public final TextView textView;

    public MaskFocusChangeListener(final MaskImpl mask, final MaskFormatWatcher formatWatcher, final TextView textView) {
        this.mask = mask;
        this.formatWatcher = formatWatcher;
        this.textView = textView;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // The hardcoded head of the mask is hidden while the field has no focus. This must run
        // before the reformat below so that the new mask state applies to the text.
        this.mask.setHideHardcodedHead(!hasFocus);
        this.formatWatcher.refreshMask(this.textView.getText());
    }
}
