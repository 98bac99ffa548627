/*
 * Lazily supplies a dependency for DocumentMoveFragment. Id 0 returns the listener the fragment
 * requires from its host, and any other id wraps the document to move, read from the fragment's
 * arguments, in Koin parameters.
 */
package ru.evlarex.dorretro.presentation.doc;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class DocumentMoveDependencyProvider implements Function0 {

    public final int id;
    public final DocumentMoveFragment fragment;

    public DocumentMoveDependencyProvider(DocumentMoveFragment documentMoveFragment, int id) {
        this.id = id;
        this.fragment = documentMoveFragment;
    }

    @Override
    public final Object invoke() {
        DocumentMoveFragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                return (DocumentMoveListener) FragmentListenerUtils.requireListener(fragment, DocumentMoveListener.class);
            default:
                // The arguments are read on every call, so this must run only once the fragment
                // has arguments, or requireArguments throws.
                return ParametersHolderKt.parametersOf(DocumentMoveFragmentArgs.fromBundle(fragment.requireArguments()).getDocumentToMove());
        }
    }
}
