/*
 * One click-handler class serves every button of the add-document bottom sheet, and the integer
 * given at construction picks what a click does. Branch 0 only closes the sheet. Branches 1 to 4
 * and the default first tell the sheet's presenter which choice was made and then close the sheet.
 * The choices are scan, dismiss request, photo, file and, for any other value, gallery.
 */
package ru.evlarex.dorretro.presentation.doc.dialog;

import android.view.View;

public final class AddDocumentClickListener implements View.OnClickListener {
    public final AddDocumentBottomSheet sheet;
    /**
     * Fixed for the life of the instance, so each button needs its own listener built with its own
     * value.
     */
    public final int branch;

    public AddDocumentClickListener(AddDocumentBottomSheet addDocumentBottomSheet, int branch) {
        this.branch = branch;
        this.sheet = addDocumentBottomSheet;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1:
                AddDocumentBottomSheet addDocumentBottomSheet = this.sheet;
                ((AddDocumentBottomSheet.Listener) addDocumentBottomSheet.getLazyPresenter().getValue()).onScanSelected();
                addDocumentBottomSheet.dismiss();
                return;
            case 2:
                AddDocumentBottomSheet addDocumentBottomSheet2 = this.sheet;
                ((AddDocumentBottomSheet.Listener) addDocumentBottomSheet2.getLazyPresenter().getValue()).onDismissRequested();
                addDocumentBottomSheet2.dismiss();
                return;
            case 3:
                AddDocumentBottomSheet addDocumentBottomSheet3 = this.sheet;
                ((AddDocumentBottomSheet.Listener) addDocumentBottomSheet3.getLazyPresenter().getValue()).onPhotoSelected();
                addDocumentBottomSheet3.dismiss();
                return;
            case 4:
                AddDocumentBottomSheet addDocumentBottomSheet4 = this.sheet;
                ((AddDocumentBottomSheet.Listener) addDocumentBottomSheet4.getLazyPresenter().getValue()).onFileSelected();
                addDocumentBottomSheet4.dismiss();
                return;
            // Every value outside 0 to 4, including negative ones, selects the gallery action.
            default:
                AddDocumentBottomSheet addDocumentBottomSheet5 = this.sheet;
                ((AddDocumentBottomSheet.Listener) addDocumentBottomSheet5.getLazyPresenter().getValue()).onGallerySelected();
                addDocumentBottomSheet5.dismiss();
                return;
        }
    }
}
