package ru.evlarex.dorretro.presentation.points.certificates

import androidx.recyclerview.widget.DiffUtil
import ru.dorretro.core.ui.model.UserCertificateUiModel

/**
 * DiffUtil callback for the certificates list: items match by id, and a change limited to the
 * button flags yields a payload so only the button is rebound.
 */
class UserCertificatesAdapterClosure : DiffUtil.ItemCallback<UserCertificateUiModel>() {

    override fun areItemsTheSame(
        oldItem: UserCertificateUiModel,
        newItem: UserCertificateUiModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: UserCertificateUiModel,
        newItem: UserCertificateUiModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(
        oldItem: UserCertificateUiModel,
        newItem: UserCertificateUiModel
    ): Any? {
        val oldActive = oldItem.isButtonActive
        val newActive = newItem.isButtonActive
        val oldLock = oldItem.isButtonInProgress
        val newLock = newItem.isButtonInProgress

        // A payload is produced only when the active or in-progress flag differs and nothing else does;
        // any other change returns null and the whole item is rebound.
        return if ((oldActive != newActive || oldLock != newLock) &&
            oldItem.copy(isButtonActive = newActive, isButtonInProgress = newLock) == newItem
        ) {
            UserCertificatesAdapter.UserCertificatesPayload(
                isButtonActive = newActive,
                isButtonInProgress = newLock
            )
        } else {
            null
        }
    }
}
