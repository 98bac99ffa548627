/*
 * Looks up the ReceiveFileContract implementation for the fragment, through
 * FragmentListenerUtils.requireListener, each time invoke() is called, not when the object is
 * constructed.
 */
package ru.evlarex.dorretro.presentation.doc.receive;

import kotlin.jvm.functions.Function0;

import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class ReceiveFileContractProvider implements Function0 {
    public final ReceiveDocumentFragment fragment;

    public ReceiveFileContractProvider(ReceiveDocumentFragment receiveDocumentFragment) {
        this.fragment = receiveDocumentFragment;
    }

    @Override 
    public final Object invoke() {
        return FragmentListenerUtils.requireListener(this.fragment, ReceiveFileContract.class);
    }
}
