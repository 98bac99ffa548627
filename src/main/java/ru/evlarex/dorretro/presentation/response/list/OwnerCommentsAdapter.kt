/*
 * RecyclerView adapter that shows doctor and clinic replies under a response, one row layout for
 * each responder type. submitList drops every other reply. Because of that, getItemViewType's
 * layout ids only need to cover those two types. The same layout ids then choose the binding and
 * holder in onCreateViewHolder, and onBindViewHolder fills the fields by holder class. The
 * DiffUtil callback matches rows by comment id.
 */
package ru.evlarex.dorretro.presentation.response.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.response.clinicordoctor.model.Comment
import ru.evlarex.domain.response.clinicordoctor.model.ResponderType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemResponseClinicCommentBinding
import ru.evlarex.dorretro.databinding.ItemResponseDoctorCommentBinding
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.TextViewUtils

class OwnerCommentsAdapter(
    private val onCommentClickListener: View.OnClickListener
) : ListAdapter<Comment, RecyclerView.ViewHolder>(DIFF_UTIL) {

    // Only replies from doctors and clinics are shown
    override fun submitList(list: List<Comment>?) {
        // A null list becomes empty, and comments with a null responder or any other responder
        // type are removed. For lists passed through this override, the exception branches below
        // cannot be reached.
        val filtered = list
            .orEmpty()
            .filter { it.responder?.type == ResponderType.DOCTOR || it.responder?.type == ResponderType.CLINIC }
        super.submitList(filtered)
    }

    override fun getItemViewType(position: Int): Int {
        // The layout resource id is used as the view type, so onCreateViewHolder can inflate
        // viewType directly.
        return when (getItem(position).responder?.type) {
            ResponderType.DOCTOR -> R.layout.item_response_doctor_comment
            ResponderType.CLINIC -> R.layout.item_response_clinic_comment
            else -> throw IllegalStateException("Unexpected ResponderType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = getItem(position)
        if (holder is DoctorCommentViewHolder) {
            val commentOwner = comment.responder
            holder.binding.apply {
                // All fields come from the nullable responder. A missing responder gives null text
                // and whatever image loadImageWithDefaults uses for a null picture.
                imgAvatar.loadImageWithDefaults(commentOwner?.picture)
                textUserName.text = commentOwner?.userName
                TextViewUtils.setTextWithLineBreaks(textComment, comment.text)
            }
        } else if (holder is ClinicCommentViewHolder) {
            val commentOwner = comment.responder
            holder.binding.apply {
                imgAvatar.loadImageWithDefaults(commentOwner?.picture)
                // Clinic rows also show the clinic name and the staff position, which doctor rows
                // do not have.
                textClinicName.text = commentOwner?.clinicName
                textUserName.text = commentOwner?.userName
                textPosition.text = commentOwner?.position
                TextViewUtils.setTextWithLineBreaks(textComment, comment.text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_response_doctor_comment -> {
                val binding = ItemResponseDoctorCommentBinding.bind(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
                // Every row shares one click listener, and it receives only the clicked View, not
                // the comment.
                DoctorCommentViewHolder(binding, onCommentClickListener)
            }
            R.layout.item_response_clinic_comment -> {
                val binding = ItemResponseClinicCommentBinding.bind(
                    LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
                ClinicCommentViewHolder(binding, onCommentClickListener)
            }
            else -> throw IllegalStateException("Unexpected viewType")
        }
    }

    class DoctorCommentViewHolder(
        val binding: ItemResponseDoctorCommentBinding,
        listener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(listener)
        }
    }

    class ClinicCommentViewHolder(
        val binding: ItemResponseClinicCommentBinding,
        listener: View.OnClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(listener)
            // The limit is set once per holder, so reused clinic rows always show at most three
            // lines of comment text.
            binding.textComment.maxLines = 3
        }
    }

    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Comment>() {
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                // Rows are matched by id only, so an edited comment is updated in place instead of
                // being removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                // Only id, responder, text and publishedAt are compared, so a change in any other
                // Comment field does not cause a rebind.
                return oldItem.id == newItem.id &&
                    oldItem.responder == newItem.responder &&
                    oldItem.text == newItem.text &&
                    oldItem.publishedAt == newItem.publishedAt
            }
        }
    }
}
