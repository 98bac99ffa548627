package ru.evlarex.dorretro.presentation.points.certificates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemUserCertificateBinding
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.model.CertificateTypeUiModel
import ru.dorretro.core.ui.model.UserCertificateStatusUiModel
import ru.dorretro.core.ui.model.UserCertificateUiModel

/**
 * The user's own certificates. Items match by id (see [UserCertificatesAdapterClosure]); a change
 * of the button flags alone comes as a [UserCertificatesPayload] and rebinds only the button.
 */
class UserCertificatesAdapter(
    private val listener: UserCertificatesListener
) : ListAdapter<UserCertificateUiModel, UserCertificatesAdapter.ViewHolder>(UserCertificatesAdapterClosure()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemUserCertificateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last button payload counts; without one the whole item is bound.
        val payload = payloads.lastOrNull { it is UserCertificatesPayload } as UserCertificatesPayload?
        if (payload != null) {
            holder.bindButton(payload.isButtonActive, payload.isButtonInProgress)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    class ViewHolder(
        private val binding: ItemUserCertificateBinding,
        val listener: UserCertificatesListener
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context
            get() = itemView.context

        fun bind(certificate: UserCertificateUiModel) {
            binding.image.loadImageWithDefaults(certificate.image)
            binding.name.text = certificate.name
            binding.description.text = certificate.description
            binding.description.isVisible = certificate.description.isNotBlank()
            binding.date.text = certificate.dateAt
            binding.date.isVisible = certificate.dateAt.isNotBlank()
            // Only the statuses the certificate card names get a label; the others show none.
            val statusText = when (certificate.status) {
                UserCertificateStatusUiModel.APPROVED -> R.string.certificate_status_approved_text
                UserCertificateStatusUiModel.PROCESS -> R.string.certificate_status_process_text
                UserCertificateStatusUiModel.QUESTION -> R.string.certificate_status_question_text
                else -> null
            }
            binding.status.isVisible = statusText != null
            statusText?.let(binding.status::setText)
            // A certificate under question is cleared up by mail, so its card opens the inbox; an
            // approved or received partner (uploaded) certificate opens its details.
            val opensDetails = certificate.type == CertificateTypeUiModel.UPLOADED &&
                (certificate.status == UserCertificateStatusUiModel.APPROVED || certificate.status == UserCertificateStatusUiModel.RECEIVED)
            itemView.setOnClickListener(
                if (certificate.status == UserCertificateStatusUiModel.QUESTION) {
                    { listener.onInboxClicked() }
                } else if (opensDetails) {
                    { listener.onUploadedCertificateClick(certificate) }
                } else {
                    null
                }
            )
            itemView.isClickable = certificate.status == UserCertificateStatusUiModel.QUESTION || opensDetails
            // The button applies the certificate's promo code, so it shows only when there is an
            // unused one.
            binding.button.isVisible = certificate.promocode != null && !certificate.isUsedPromocode
            binding.button.setOnClickListener {
                certificate.promocode?.let(listener::onPromoCodeClicked)
            }
            bindButton(certificate.isButtonActive, certificate.isButtonInProgress)
        }

        fun bindButton(isButtonActive: Boolean, isButtonInProgress: Boolean) {
            binding.button.isEnabled = isButtonActive && !isButtonInProgress
        }
    }

    /** The button flags of an item whose other fields did not change. */
    data class UserCertificatesPayload(
        val isButtonActive: Boolean,
        val isButtonInProgress: Boolean,
    )

    interface UserCertificatesListener {

        fun onInboxClicked()

        fun onPromoCodeClicked(promocode: String)

        fun onUploadedCertificateClick(certificate: UserCertificateUiModel)
    }
}
