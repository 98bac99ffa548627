/*
 * Implements a Kotlin no-argument function that, when invoked, returns the fragment's host
 * activity cast to the listener type for one of two fragments.
 */
package ru.dorretro.feature.settings.userinfo;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class UserInfoListenerProvider implements Function0 {
    // Selects which fragment's listener is resolved
    public final int caseId;
    public final Fragment fragment;

    public UserInfoListenerProvider(int caseId, Fragment fragment) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 expects a NewUserInfoFragment whose activity implements NewUserInfoListener, and
        // any other id expects UserInfoFragment and UserInfoListener. A mismatch throws
        // ClassCastException, and requireActivity throws if the fragment has no activity.
        switch (this.caseId) {
            case 0:
                return (NewUserInfoListener) ((NewUserInfoFragment) this.fragment).requireActivity();
            default:
                return (UserInfoListener) ((UserInfoFragment) this.fragment).requireActivity();
        }
    }
}
