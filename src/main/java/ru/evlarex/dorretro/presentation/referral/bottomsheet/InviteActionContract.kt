/*
 * Declares what the invite action sheet observes, three Boolean LiveData streams, plus share and
 * dismiss actions.
 */
package ru.evlarex.dorretro.presentation.referral.bottomsheet

import androidx.lifecycle.LiveData

public interface InviteActionContract {

    public val shareInProgress: LiveData<Boolean>

    public val buttonsEnabled: LiveData<Boolean>

    public val copyInProgress: LiveData<Boolean>

    public fun onShare()

    public fun dismiss()
}
