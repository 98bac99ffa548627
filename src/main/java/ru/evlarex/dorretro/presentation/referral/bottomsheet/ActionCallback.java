/*
 * Routes a click on an invite bottom-sheet view to the sheet's contract. The stored action id
 * picks between dismissing the sheet and sharing the invite, and the contract is read from the
 * sheet's holder on every click.
 */
package ru.evlarex.dorretro.presentation.referral.bottomsheet;

import android.view.View;

public final class ActionCallback implements View.OnClickListener {
    // 0 dismisses the sheet, any other value shares the invite
    public final int actionId;
    public final InviteActionBottomSheet sheet;

    public ActionCallback(InviteActionBottomSheet inviteActionBottomSheet, int actionId) {
        this.actionId = actionId;
        this.sheet = inviteActionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ((InviteActionContract) this.sheet.contract.getValue()).dismiss();
                return;
            default:
                ((InviteActionContract) this.sheet.contract.getValue()).onShare();
                return;
        }
    }
}
