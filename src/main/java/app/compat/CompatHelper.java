/*
 * Static helpers that each wrap one newer Android framework call or cast: hour-cycle enum
 * ordinals, casts to accessibility and back callbacks, builders for editor bounds and line-break
 * config, boring-text measuring and layout, registering a back callback, and reading a typed
 * serializable extra. The methods keep no state and need no call order. The class is abstract and
 * has only static members, so callers use it without an instance.
 */
package app.compat;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import java.io.Serializable;

import ru.evlarex.domain.common.model.AgeType;

public abstract class CompatHelper {

    /**
     * The result is the constant's position in the platform enum, so it depends on that enum's
     * declaration order, not on any hour value.
     */
    public static int getHourCycle12Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }

    public static int getHourCycle11Index() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    /**
     * Unchecked cast: an object that does not implement the listener interface throws
     * ClassCastException here, not at a later call.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * The same cast rule applies: a non-callback object fails here with ClassCastException.
     */
    public static OnBackInvokedCallback asBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics measureBoring(
            final CharSequence text,
            final TextPaint paint,
            final TextDirectionHeuristic textDirectionHeuristic) {
        // The null last argument means no Metrics object is reused. The true flag turns on
        // fallback line spacing. The framework returns null when the text cannot be laid out as a
        // single boring line, so callers must handle null before passing the result to
        // createBoringLayout.
        return BoringLayout.isBoring(
                text,
                paint,
                textDirectionHeuristic,
                true,
                null
        );
    }

    public static BoringLayout createBoringLayout(
            final CharSequence text,
            final TextPaint paint,
            final int width,
            final Layout.Alignment align,
            final BoringLayout.Metrics metrics,
            final boolean fallbackLineSpacing,
            final TextUtils.TruncateAt ellipsize,
            final int ellipsizedWidth
    ) {
        // A spacing multiplier of 1.0 and an extra spacing of 0 keep line height exactly as
        // measured. The final true turns on fallback line spacing in the layout regardless of the
        // caller's flags.
        return new BoringLayout(
                text,
                paint,
                width,
                align,
                1.0f,
                0,
                metrics,
                fallbackLineSpacing,
                ellipsize,
                ellipsizedWidth,
                true
        );
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Overlay priority places this callback ahead of callbacks registered at default priority,
        // so it receives back events first.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Serializable getInitialAgeType(final Intent intent) {
        // The typed lookup returns null when the extra is missing or is not an AgeType. The result
        // is widened to Serializable, so callers must cast it back.
        return intent.getSerializableExtra("KEY_INITIAL_AGE_TYPE", AgeType.class);
    }
}
