/*
 * Backs two lazily created values of a public profile activity with one Function0 class whose
 * variant, fixed at construction, picks the value. Variant 0 reads the "key.user_id" extra from
 * the activity and passes it to ParametersHolderKt.b. Any other variant builds a new
 * PagingUserResponsesAdapter with the activity given as both constructor arguments.
 */
package ru.evlarex.dorretro.presentation.publicprofile;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.extensions.BundleExtentionsKt;

public final class PublicProfileLazyFactory implements Function0 {
    // Selects which lazily created value this instance supplies
    public final int variant;
    public final PublicProfileActivity activity;

    public PublicProfileLazyFactory(PublicProfileActivity publicProfileActivity, int variant) {
        this.variant = variant;
        this.activity = publicProfileActivity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        PublicProfileActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    int initialState = PublicProfileActivity.INITIAL_STATE;
                    return ParametersHolderKt.b(BundleExtentionsKt.getExtra(activity, "key.user_id"));
                }
            default:
                {
                    int initialState = PublicProfileActivity.INITIAL_STATE;
                    return new PagingUserResponsesAdapter(activity, activity);
                }
        }
    }
}
