/*
 * Function0 that, when invoked, hands the directory held by a DirectoryModel to the onClick
 * callback and returns Unit.
 */
package ru.evlarex.dorretro.presentation.doc;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.evlarex.dorretro.presentation.doc.model.DocumentModel;

public final class DirectoryClickAction implements Function0 {
    /**
     * Both branches of invoke fetch DocumentListKt.getCardShape() and then call onClick with
     * model.getDirectory(), so the outcome is the same for any kind.
     */
    public final int kind;
    public final Function1 onClick;
    public final DocumentModel.DirectoryModel model;

    public DirectoryClickAction(Function1 onClick, DocumentModel.DirectoryModel model, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Function1 function1 = this.onClick;
        DocumentModel.DirectoryModel directoryModel = this.model;
        switch (this.kind) {
            case 0: {
                RoundedCornerShape shape = DocumentListKt.getCardShape();
                // getDirectory is called at invocation time, not at construction, so the callback
                // gets whatever the model returns at that moment.
                function1.invoke(directoryModel.getDirectory());
                return Unit.INSTANCE;
            }
            default: {
                RoundedCornerShape shape = DocumentListKt.getCardShape();
                function1.invoke(directoryModel.getDirectory());
                return Unit.INSTANCE;
            }
        }
    }
}
