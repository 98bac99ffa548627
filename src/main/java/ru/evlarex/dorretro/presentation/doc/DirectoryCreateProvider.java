/*
 * Supplies one of two values on demand for the folder-creation fragment. Kind 0 gives Koin
 * parameters built from its navigation arguments, and any other kind gives the fragment's
 * DirectoryCreateListener.
 */
package ru.evlarex.dorretro.presentation.doc;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class DirectoryCreateProvider implements Function0 {
    public final int kind;
    public final DirectoryCreateFragment fragment;

    public DirectoryCreateProvider(DirectoryCreateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DirectoryCreateFragment directoryCreateFragment = this.fragment;
        switch (this.kind) {
            case 0:
                DirectoryCreateFragmentArgs navArgs = directoryCreateFragment.getNavArgs();
                // Parameters go in the order parent directory id, then the moving-documents flag;
                // the consumer receives them by that position.
                return ParametersHolderKt.parametersOf(navArgs.getParentDirId(), navArgs.isMovingDocs());
            default:
                return FragmentListenerUtils.requireListener(directoryCreateFragment, DirectoryCreateListener.class);
        }
    }
}
