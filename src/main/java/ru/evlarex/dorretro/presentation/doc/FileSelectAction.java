/*
 * Defers a file-selection action that passes one Document.File to the onFileSelected callback and
 * returns Unit. Both branches of invoke do the same thing, so the id given at construction does
 * not change the outcome.
 */
package ru.evlarex.dorretro.presentation.doc;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.domain.doc.model.Document;

public final class FileSelectAction implements Function0 {

    public final int id;
    public final Function1 onFileSelected;
    public final Document.File fileModel;

    public FileSelectAction(Function1 onFileSelected, Document.File file, int id) {
        this.id = id;
        this.onFileSelected = onFileSelected;
        this.fileModel = file;
    }

    @Override
    public final Object invoke() {
        Document.File file = this.fileModel;
        Function1 onFileSelected = this.onFileSelected;
        switch (this.id) {
            case 0: {
                // Touches the shape so that DocumentListKt is initialized.
                RoundedCornerShape roundedCornerShape = DocumentListKt.getCardShape();
                // The file stored at construction is passed on every call, so repeated invocations
                // always report the same file.
                onFileSelected.invoke(file);
                return Unit.INSTANCE;
            }
            default: {
                RoundedCornerShape roundedCornerShape = DocumentListKt.getCardShape();
                onFileSelected.invoke(file);
                return Unit.INSTANCE;
            }
        }
    }
}
