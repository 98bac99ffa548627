/*
 * Produces a value on demand for one of four owners. Kinds 0 to 2 fetch the required listener
 * interface for a documents fragment through FragmentListenerUtils.requireListener. Any other kind
 * builds a DocumentsUiModel from a DocumentsViewModel's documents.
 */
package ru.evlarex.dorretro.presentation.doc;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import ru.evlarex.domain.doc.model.Document;
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel;
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModelKt;
import ru.dorretro.core.ui.utils.FragmentListenerUtils;

public final class ListenerProvider implements Function0 {
    public final int kind;
    /**
     * Typed as Object. invoke casts it to the fragment or view model type that kind expects, so a
     * mismatched pair throws a ClassCastException.
     */
    public final Object target;

    public ListenerProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FragmentListenerUtils.requireListener((AddEmailDocumentsFragment) this.target, AddEmailListener.class);
            case 1:
                return FragmentListenerUtils.requireListener((DocumentRenameFragment) this.target, DocumentRenameListener.class);
            case 2:
                return FragmentListenerUtils.requireListener((DocumentSendEmailFragment) this.target, SendEmailListener.class);
            default:
                Iterable documents = ((DocumentsViewModel) this.target).getDocuments();
                ArrayList activeDocuments = new ArrayList();
                // Deleted documents are dropped and order is kept. For example, three documents
                // with the second deleted yield models for the first and third.
                for (Object document : documents) {
                    if (!((Document) document).isDeleted()) {
                        activeDocuments.add(document);
                    }
                }
                // activeDocuments is a collection, so its size, not the fallback 10, sets the
                // starting capacity.
                ArrayList documentModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeDocuments, 10));
                Iterator it = activeDocuments.iterator();
                while (it.hasNext()) {
                    documentModels.add(DocumentsUiModelKt.toDocumentModel((Document) it.next()));
                }
                // The second argument is always false for a model built here.
                return new DocumentsUiModel(documentModels, false);
        }
    }
}
