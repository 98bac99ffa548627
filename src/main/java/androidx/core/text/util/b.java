/*
 * Collects static wrappers over type-checked platform calls: package-manager flag objects and
 * lookups, typed reads of values from bundles and intents under fixed keys, and ordinals of two
 * ICU hour-cycle constants. Callers get back the raw platform result, usually an Object or
 * Serializable they must cast themselves.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.os.Messenger;

import java.io.Serializable;

import ru.evlarex.domain.analytics.models.ActiveScreenType;
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource;
import ru.evlarex.domain.onboarding.model.LandingPage;
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackAnswerNo;
import ru.evlarex.dorretro.presentation.appointment.callfeedback.CallFeedbackEvent;
import ru.dorretro.feature.feedback.edit.EditFeedbackResult;

public abstract class b {
    public static PackageManager.PackageInfoFlags h() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ApplicationInfoFlags e() {
        // Wraps the flag value 128 rather than 0, unlike the other two flag factories.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static PackageManager.ComponentInfoFlags f() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    /**
     * Looks up one fixed content-provider authority; the result is null when no provider matches
     * it.
     */
    public static ProviderInfo j(PackageManager packageManager, PackageManager.ComponentInfoFlags componentInfoFlags) {
        return packageManager.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }

    /**
     * The package info is discarded, so the call only tests existence. It returns normally when
     * str is found and throws NameNotFoundException otherwise.
     */
    public static void t(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(str, packageInfoFlags);
    }

    /**
     * Each typed getter returns null when the key is absent, so callers must handle null.
     */
    public static Serializable D(Bundle bundle) {
        return bundle.getSerializable("key.active.screen", ActiveScreenType.class);
    }

    public static Serializable B(Bundle bundle) {
        return bundle.getSerializable("key_event", CallFeedbackAnswerNo.class);
    }

    public static Serializable o(Bundle bundle) {
        return bundle.getSerializable("key_edit_feedback_result", EditFeedbackResult.class);
    }

    public static Serializable x(Bundle bundle) {
        return bundle.getSerializable("key_feedback_event", CallFeedbackEvent.class);
    }

    public static Object q(Bundle bundle) {
        return bundle.getParcelable("KEY_AUTH_INTENT", Intent.class);
    }

    public static Object y(Intent intent) {
        return intent.getParcelableExtra("KEY_AUTH_INTENT", Intent.class);
    }

    public static Object p(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Serializable A(Intent intent) {
        return intent.getSerializableExtra("KEY_LANDING_PAGE", LandingPage.class);
    }

    /**
     * Reads the same key as A but accepts any Serializable, so a value of a class other than
     * LandingPage is still returned.
     */
    public static Serializable w(Intent intent) {
        return intent.getSerializableExtra("KEY_LANDING_PAGE", Serializable.class);
    }

    public static Serializable C(Bundle bundle) {
        return bundle.getSerializable("key.start.source", AnalyticsRepeatBookingSource.class);
    }

    public static Serializable n(Intent intent) {
        return intent.getSerializableExtra("key.start.source", AnalyticsRepeatBookingSource.class);
    }

    /**
     * Return the ordinals of the ICU hour-cycle constants for 0-23 and 1-24 clocks, as int codes
     * comparable only with other ordinals of that enum.
     */
    public static int a() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }

    public static int v() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }
}
