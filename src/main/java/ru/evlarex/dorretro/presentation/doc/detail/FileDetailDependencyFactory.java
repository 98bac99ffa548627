/*
 * Returns a value that depends on kind. Kind 0 asks FragmentListenerUtils.requireListener for the
 * FileDetailContract of a FileImageFragment. Any other kind wraps the file of a FilePdfFragment's
 * FileDetailViewModel in Koin parameters. The stored fragment is cast to the type its kind
 * expects, so a mismatched pair fails with ClassCastException.
 */
package ru.evlarex.dorretro.presentation.doc.detail;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class FileDetailDependencyFactory implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FileDetailDependencyFactory(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment currentFragment = this.fragment;
        switch (this.kind) {
            case 0:
                return (FileDetailContract)
                        FragmentListenerUtils.requireListener((FileImageFragment) currentFragment, FileDetailContract.class);
            default:
                // Reading the Lazy builds the view model on first access, so calling this factory
                // may be what creates it.
                return ParametersHolderKt.parametersOf(((FileDetailViewModel)
                                        ((Lazy) ((FilePdfFragment) currentFragment).fileDetailViewModel)
                                                .getValue())
                                .file);
        }
    }
}
