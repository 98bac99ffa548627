/*
 * Shows first-appointment instruction items in a RecyclerView, with one row layout for each item
 * kind. getItemViewType maps each item kind to a layout resource id. onCreateViewHolder inflates
 * the binding that matches that id, and onBindViewHolder copies the item's fields into the
 * holder's views. Holders for bulleted content own a nested BulletAdapter, which receives the
 * item's bullet list on bind. Clicks on the contact row go to the FirstAppointmentPointsListener
 * passed to the constructor.
 */
package ru.evlarex.dorretro.presentation.main.appointments.points

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.providers.ProviderThunk
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemInstructionBulletQuestionBinding
import ru.evlarex.dorretro.databinding.ItemInstructionContactUsBinding
import ru.evlarex.dorretro.databinding.ItemInstructionImageBinding
import ru.evlarex.dorretro.databinding.ItemInstructionQuestionBinding
import ru.evlarex.dorretro.databinding.ItemInstructionStepOneBinding
import ru.evlarex.dorretro.databinding.ItemInstructionStepThreeBinding
import ru.evlarex.dorretro.databinding.ItemInstructionStepTwoBinding
import ru.evlarex.dorretro.databinding.ItemInstructionTextBinding
import ru.evlarex.dorretro.databinding.ItemInstructionTitleBinding
import ru.evlarex.dorretro.presentation.common.adapter.BulletAdapter
import ru.evlarex.dorretro.presentation.main.appointments.model.FirstAppointmentPointsInstruction
import ru.dorretro.core.ui.decorators.SimpleEmptySpaceDecoration
import ru.dorretro.core.ui.extensions.appendFont

/**
 * ListAdapter diffs each submitted list through its own differ, and both callbacks here compare by
 * equality. An item whose fields change therefore counts as a different item. For example, a Text
 * item whose text goes from "A" to "B" is dispatched as a removal plus an insertion, not an
 * in-place rebind.
 */
class FirstAppointmentPointsAdapter(
    private val listener: FirstAppointmentPointsListener,
) : ListAdapter<FirstAppointmentPointsInstruction, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<FirstAppointmentPointsInstruction>() {
        override fun areItemsTheSame(
            oldItem: FirstAppointmentPointsInstruction,
            newItem: FirstAppointmentPointsInstruction,
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FirstAppointmentPointsInstruction,
            newItem: FirstAppointmentPointsInstruction,
        ): Boolean = oldItem == newItem
    }
) {

    // Each holder keeps its generated binding for onBindViewHolder. Its companion placeholder
    // layout id doubles as the view type in getItemViewType and onCreateViewHolder, so these ids
    // must stay distinct from one another.
    class TitleViewHolder(val binding: ItemInstructionTitleBinding) : RecyclerView.ViewHolder(binding.title) {
        companion object {
            val placeholder = R.layout.item_instruction_title
        }
    }

    class StepOneViewHolder(val binding: ItemInstructionStepOneBinding) : RecyclerView.ViewHolder(binding.step) {
        companion object {
            val placeholder = R.layout.item_instruction_step_one
        }
    }

    class StepTwoViewHolder(val binding: ItemInstructionStepTwoBinding) : RecyclerView.ViewHolder(binding.stepFirst) {
        companion object {
            val placeholder = R.layout.item_instruction_step_two
        }
    }

    // Holds a step view, a subtitle and a nested bullet list.
    class StepThreeViewHolder(val binding: ItemInstructionStepThreeBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val placeholder = R.layout.item_instruction_step_three
        }

        /**
         * The nested adapter is built from a ProviderThunk cast to a BulletAdapter factory.
         * Reading value in init below forces it to be created while the holder is constructed, and
         * every later bind of this holder reuses that one instance.
         */
        val bulletAdapter: Lazy<BulletAdapter> = lazy(ProviderThunk(26, this) as () -> BulletAdapter)

        /**
         * The adapter and decoration are attached once per holder, not per bind. Adding the
         * decoration in onBindViewHolder would stack another spacing decoration each time a
         * recycled holder is rebound.
         */
        init {
            val padding = itemView.resources.getDimensionPixelOffset(R.dimen.margin_m)

            // The first three arguments all get the margin_m offset. needToAddSpaceForFirstItem is
            // false and needToAddSpaceForLastItem is true. A final positional flag is passed as
            // true, which the BulletQuestion holder leaves at its default.
            val decoration = SimpleEmptySpaceDecoration(
                padding,
                padding,
                padding,
                needToAddSpaceForFirstItem = false,
                needToAddSpaceForLastItem = true,
                true,
            )

            with(binding.bullets) {
                adapter = bulletAdapter.value
                addItemDecoration(decoration)
            }

        }
    }

    class QuestionViewHolder(val binding: ItemInstructionQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val placeholder = R.layout.item_instruction_question
        }
    }

    class BulletQuestionViewHolder(val binding: ItemInstructionBulletQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            val placeholder = R.layout.item_instruction_bullet_question
        }

        /**
         * Created the same way as in StepThreeViewHolder, and forced by the init block below.
         */
        val bulletAdapter: Lazy<BulletAdapter> = lazy(ProviderThunk(25, this) as () -> BulletAdapter)

        init {
            val padding = itemView.resources.getDimensionPixelOffset(R.dimen.margin_m)
            // Only needToAddSpaceForFirstItem is overridden here. The remaining parameters keep
            // the decoration's defaults, so the spacing can differ from the step-three list.
            val decoration = SimpleEmptySpaceDecoration(padding, padding, padding, needToAddSpaceForFirstItem = false)
            with(binding.bullets) {
                adapter = bulletAdapter.value
                addItemDecoration(decoration)
            }
        }
    }

    // Unlike the other holders, this one also carries the listener, so the click handlers set at
    // bind time can reach it.
    class ContactUsViewHolder(val binding: ItemInstructionContactUsBinding, val listener: FirstAppointmentPointsListener) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val placeholder = R.layout.item_instruction_contact_us
        }
    }

    class TextViewHolder(val binding: ItemInstructionTextBinding) : RecyclerView.ViewHolder(binding.text) {
        companion object {
            val placeholder = R.layout.item_instruction_text
        }
    }

    class ImageViewHolder(val binding: ItemInstructionImageBinding) : RecyclerView.ViewHolder(binding.image) {
        companion object {
            val placeholder = R.layout.item_instruction_image
        }
    }

    // Each item type uses its layout resource id as the view type.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is FirstAppointmentPointsInstruction.Image -> ImageViewHolder.placeholder
            is FirstAppointmentPointsInstruction.Text -> TextViewHolder.placeholder
            is FirstAppointmentPointsInstruction.ContactUs -> ContactUsViewHolder.placeholder
            is FirstAppointmentPointsInstruction.BulletQuestion -> BulletQuestionViewHolder.placeholder
            is FirstAppointmentPointsInstruction.Question -> QuestionViewHolder.placeholder
            is FirstAppointmentPointsInstruction.StepThree -> StepThreeViewHolder.placeholder
            is FirstAppointmentPointsInstruction.StepTwo -> StepTwoViewHolder.placeholder
            is FirstAppointmentPointsInstruction.StepOne -> StepOneViewHolder.placeholder
            is FirstAppointmentPointsInstruction.Title -> TitleViewHolder.placeholder
        }

    // Reverses getItemViewType: each layout id picks its binding, inflated with attachToParent
    // false because RecyclerView attaches item views itself. Any id not listed here throws
    // IllegalStateException through error.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TitleViewHolder.placeholder -> TitleViewHolder(
                ItemInstructionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            StepOneViewHolder.placeholder -> StepOneViewHolder(
                ItemInstructionStepOneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            StepTwoViewHolder.placeholder -> StepTwoViewHolder(
                ItemInstructionStepTwoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            StepThreeViewHolder.placeholder -> StepThreeViewHolder(
                ItemInstructionStepThreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            QuestionViewHolder.placeholder -> QuestionViewHolder(
                ItemInstructionQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            BulletQuestionViewHolder.placeholder -> BulletQuestionViewHolder(
                ItemInstructionBulletQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ContactUsViewHolder.placeholder -> ContactUsViewHolder(
                ItemInstructionContactUsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )
            TextViewHolder.placeholder -> TextViewHolder(
                ItemInstructionTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ImageViewHolder.placeholder -> ImageViewHolder(
                ItemInstructionImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> error("Unexpected viewType")
        }

    // The item at this position is matched against the holder's kind. The inner is-check
    // smart-casts the element so its fields can be read. A holder paired with an item of a
    // different kind is left unbound rather than failing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position)

        when (holder) {
            is TitleViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.Title) holder.binding.title.setText(element.title)
            }

            is StepOneViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.StepOne) {
                    holder.binding.step.title = element.title
                    holder.binding.step.description = element.description
                }
            }

            is StepTwoViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.StepTwo) {
                    // The title is set from title and the description from descriptionDocument.
                    // StepOne and StepThree use their description field instead.
                    holder.binding.stepFirst.description = element.descriptionDocument
                    holder.binding.stepFirst.title = element.title
                }
            }

            is StepThreeViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.StepThree) {
                    holder.binding.step.title = element.title
                    holder.binding.step.description = element.description
                    holder.binding.subtitle.setText(element.subtitle)
                    // Passes this item's bullets to the nested adapter that this holder owns, so a
                    // recycled holder shows the new item's bullets.
                    holder.bulletAdapter.value.submitList(element.bullets)
                }
            }

            is QuestionViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.Question) {
                    holder.binding.title.setText(element.title)
                    holder.binding.description.setText(element.description)
                }
            }

            is BulletQuestionViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.BulletQuestion) {
                    holder.binding.title.setText(element.title)
                    holder.bulletAdapter.value.submitList(element.bullets)
                }
            }

            is ContactUsViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.ContactUs) {
                    holder.binding.title.setText(element.title)
                    holder.binding.description.setText(element.description)

                    // Listeners are set on each bind and replace those from any earlier bind, so a
                    // recycled holder has exactly one handler per button. The first, second and
                    // third buttons map to live chat, onDial100Clicked and email, in that order.
                    holder.binding.sendMethodFirst.setOnClickListener { holder.listener.onOpenLiveChatClicked() }
                    holder.binding.sendMethodSecond.setOnClickListener { holder.listener.onDial100Clicked() }
                    holder.binding.sendMethodThird.setOnClickListener { holder.listener.onSendEmailClicked() }
                }
            }

            is TextViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.Text) {
                    // A null or blank textToBold leaves the plain text. Otherwise the bold part is
                    // appended after text in semibold. For example, with text "Bring your " and
                    // textToBold "passport", the row reads "Bring your passport" and only
                    // "passport" is in semibold.
                    holder.binding.text.setText(
                        element.textToBold?.takeIf { it.isNotBlank() }?.let { boldText ->
                            buildSpannedString {
                                append(element.text)
                                appendFont(holder.itemView.context, R.font.sf_pro_display_semibold, 1, boldText)
                            }
                        } ?: element.text
                    )
                }
            }

            is ImageViewHolder -> {
                if (element is FirstAppointmentPointsInstruction.Image) {
                    // The item's drawable is set directly, with no loading step.
                    holder.binding.image.setImageDrawable(element.drawable)
                }
            }
        }
    }

    // Implemented by whoever owns the adapter. Each method matches one of the three contact
    // buttons bound in the ContactUs branch.
    interface FirstAppointmentPointsListener {
        fun onOpenLiveChatClicked()
        fun onSendEmailClicked()
        fun onDial100Clicked()
    }
}
