/*
 * Lazily supplies what DocumentPickNameFragment needs. Id 0 returns the listener the fragment
 * requires from its host. Any other id packs the gallery file uri and the file type from the
 * navigation arguments into Koin parameters, in that order.
 */
package ru.evlarex.dorretro.presentation.doc;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class DocumentPickNameDependencyProvider implements Function0 {

    public final int id;
    public final DocumentPickNameFragment fragment;

    public DocumentPickNameDependencyProvider(DocumentPickNameFragment documentPickNameFragment, int id) {
        this.id = id;
        this.fragment = documentPickNameFragment;
    }

    @Override
    public final Object invoke() {
        DocumentPickNameFragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                return FragmentListenerUtils.requireListener(fragment, DocumentPickNameListener.class);
            default: {
                DocumentPickNameFragmentArgs documentPickNameFragmentArgs = fragment.getNavArgs();
                DocumentPickNameFragmentArgs documentPickNameFragmentArgs2 = fragment.getNavArgs();
                // parametersOf keeps positional order, so a consumer reading by index gets the uri
                // first and the file type second.
                return ParametersHolderKt.parametersOf(documentPickNameFragmentArgs.getGalleryFileUri(), documentPickNameFragmentArgs2.getFileType());
            }
        }
    }
}
