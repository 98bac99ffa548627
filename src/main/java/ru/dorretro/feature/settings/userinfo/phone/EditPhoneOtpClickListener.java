/*
 * Handles two clicks on the OTP entry screen. Kind 0 requests a new code: it stops the view
 * model's countdown if one exists, then launches the resend closure in the view model's coroutine
 * scope. Any other kind calls onCaptchaCancel on the owner's listener.
 */
package ru.dorretro.feature.settings.userinfo.phone;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import ru.dorretro.feature.settings.userinfo.EditPhoneOtpListener;

public final class EditPhoneOtpClickListener implements View.OnClickListener {
    // 0 resends the code, otherwise the listener callback is called.
    public final int kind;
    public final EditPhoneOtpFragment fragment;

    public EditPhoneOtpClickListener(EditPhoneOtpFragment editPhoneOtpFragment, int kind) {
        this.kind = kind;
        this.fragment = editPhoneOtpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EditPhoneOtpFragment editPhoneOtpFragment = this.fragment;
                EditPhoneOtpViewModel viewModel = editPhoneOtpFragment.getViewModel();
                CountDownTimer countDownTimer = viewModel.otpTimer;
                // A null timer is skipped. Otherwise the old countdown is cancelled before the
                // resend coroutine is launched, so it stops before any new request goes out.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Because the coroutine runs in viewModelScope, it is cancelled when the view
                // model is cleared rather than living on after the screen.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new EditPhoneOtpViewModelResendOtpClosure(viewModel, null), 3, null);
                return;
            // ownerLazy resolves the listener on first access; the cast requires it to be an
            // EditPhoneOtpListener.
            default:
                ((EditPhoneOtpListener) this.fragment.ownerLazy.getValue()).onCaptchaCancel();
                return;
        }
    }
}
