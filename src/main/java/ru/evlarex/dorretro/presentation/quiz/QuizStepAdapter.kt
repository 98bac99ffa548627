/*
 * Shows quiz steps in a RecyclerView and picks one of seven item layouts from the step's kind and,
 * for single and multi steps, its isLight flag. getItemViewType returns a layout resource id,
 * onCreateViewHolder turns that id back into a matching binding and holder, and onBindViewHolder
 * fills the views from the QuizStep. Choices leave through Listener: the adapter, as the
 * QuizTrueFalseGroupListener handed to the true/false groups, reports through onAnswerSelected,
 * while the start button, action buttons and single-choice groups report through onAnswerChanged.
 * One progress LiveData is shared by every true/false and multi holder to disable its action
 * button. The payload bind applies only answer state and falls back to a full bind when no
 * matching payload is present.
 */
package ru.evlarex.dorretro.presentation.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.quiz.model.QuizAnswer
import ru.evlarex.domain.quiz.model.QuizStep
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ItemQuizStepMultiImageBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepMultiNoImageBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepSingleImageBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepSingleNoImageBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepStartBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepTrueFalseImageBinding
import ru.evlarex.dorretro.databinding.ItemQuizStepTrueFalseNoImageBinding
import ru.evlarex.dorretro.presentation.quiz.view.QuizMultiLightGroup
import ru.evlarex.dorretro.presentation.quiz.view.QuizTrueFalseGroupListener
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * containerWidth is a pixel width that every holder with an image uses to size it. listener and
 * viewLifecycleOwner go to every holder that takes them, and progressLiveData goes to each
 * true/false and multi holder. QuizStepAdapterClosure is the item callback that ListAdapter uses
 * to compare submitted lists.
 */
internal class QuizStepAdapter(
    private val containerWidth: Int,
    private val listener: Listener,
    private val viewLifecycleOwner: LifecycleOwner,
    private val progressLiveData: MutableLiveData<*>,
) : ListAdapter<QuizStep, RecyclerView.ViewHolder>(QuizStepAdapterClosure()),
    QuizTrueFalseGroupListener {
    /**
     * onAnswerSelected is called only from emitAnswer. onAnswerChanged is called from the start
     * button, the true/false and multi action buttons, and checked-change events in single-choice
     * groups.
     */
    interface Listener {
        fun onAnswerSelected(answer: QuizAnswer)
        fun onAnswerChanged(answer: QuizAnswer)
    }

    /**
     * Wraps a single int into a one-item answer, so 3 becomes QuizAnswer([3]). The adapter itself
     * is passed to cbgAnswers.bind in both true/false branches, and that is the route by which
     * those groups can reach this method.
     */
    override fun emitAnswer(answer: Int) {
        listener.onAnswerSelected(QuizAnswer(listOf(answer)))
    }

    /**
     * These layout ids also serve as view types. getItemViewType and onCreateViewHolder must use
     * the same constants, so a new layout needs a branch in both.
     */
    private val startLayoutRes = R.layout.item_quiz_step_start
    private val trueFalseImageLayoutRes = R.layout.item_quiz_step_true_false_image
    private val trueFalseNoImageLayoutRes = R.layout.item_quiz_step_true_false_no_image
    private val singleImageLayoutRes = R.layout.item_quiz_step_single_image
    private val singleNoImageLayoutRes = R.layout.item_quiz_step_single_no_image
    private val multiImageLayoutRes = R.layout.item_quiz_step_multi_image
    private val multiNoImageLayoutRes = R.layout.item_quiz_step_multi_no_image

    /**
     * The when is an expression with no else, so it must cover every QuizStep subtype, and a new
     * subtype fails to compile until it gets a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        val stepItem = getItem(position)
        return when (stepItem) {
            is QuizStep.StartPage -> startLayoutRes
            is QuizStep.TrueFalseImageStep -> trueFalseImageLayoutRes
            is QuizStep.TrueFalseNoImageStep -> trueFalseNoImageLayoutRes
            is QuizStep.SingleStep -> {
                // isLight true picks the image layout. For example, a SingleStep with isLight =
                // true gets item_quiz_step_single_image and is later bound by
                // SingleLightViewHolder.
                if (stepItem.isLight) singleImageLayoutRes else singleNoImageLayoutRes
            }
            is QuizStep.MultiStep -> {
                if (stepItem.isLight) multiImageLayoutRes else multiNoImageLayoutRes
            }
        }
    }

    /**
     * Holder for the true/false layout without an image. It keeps the adapter so the full and
     * payload binds can hand it to cbgAnswers as the true/false listener.
     */
    class TrueFalseDarkViewHolder(
        val binding: ItemQuizStepTrueFalseNoImageBinding,
        val listener: QuizStepAdapter.Listener,
        val adapter: QuizStepAdapter,
        viewLifecycleOwner: LifecycleOwner,
        progressFlow: MutableLiveData<*>,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on every full bind to whether this holder shows the final step. The payload bind
         * leaves it unchanged.
         */
        var isLast = false

        init {
            // The observer lives as long as viewLifecycleOwner. The button is disabled only while
            // the value is exactly true; a null or any other value re-enables it.
            progressFlow.observe(viewLifecycleOwner, QuizStepAdapterSamAndroidxLifecycleObserverClosure0 { inProgress ->
                binding.btnActionProgress.isEnabled = inProgress != true
            })
        }
    }

    /**
     * Same progress handling as the dark variant, plus sizing of the image from containerWidth
     * once, when the holder is created.
     */
    class TrueFalseLightViewHolder(
        val binding: ItemQuizStepTrueFalseImageBinding,
        val listener: QuizStepAdapter.Listener,
        val adapter: QuizStepAdapter,
        viewLifecycleOwner: LifecycleOwner,
        progressFlow: MutableLiveData<*>,
        containerWidth: Int,
    ) : RecyclerView.ViewHolder(binding.root) {
        var isLast = false

        init {
            progressFlow.observe(viewLifecycleOwner, QuizStepAdapterSamAndroidxLifecycleObserverClosure0 { inProgress ->
                binding.btnActionProgress.isEnabled = inProgress != true
            })
            // 16 * 2 dp is converted to pixels and taken off containerWidth. At a density of 3, 32
            // dp is 96 px, so a 1080 px container gives the image a width of 984.
            val paddingDp = 16 * 2
            CommonInfoSetter.setProportionalHeight(
                binding.img,
                containerWidth - DimensUtils.dpToPx(binding.root.context, paddingDp.toFloat())
            )
        }
    }

    /**
     * Has no progress observer and no action button handling; answers come only from the choice
     * group's checked-change callback.
     */
    class SingleDarkViewHolder(
        val binding: ItemQuizStepSingleNoImageBinding,
        val listener: QuizStepAdapter.Listener,
        val owner: LifecycleOwner,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the image sizing happens at creation. All answer wiring is done in the binds.
     */
    class SingleLightViewHolder(
        val binding: ItemQuizStepSingleImageBinding,
        val listener: QuizStepAdapter.Listener,
        containerWidth: Int,
        val owner: LifecycleOwner,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            val paddingDp = 16 * 2
            CommonInfoSetter.setProportionalHeight(
                binding.img,
                containerWidth - DimensUtils.dpToPx(binding.root.context, paddingDp.toFloat())
            )
        }
    }

    /**
     * Receives progressLiveData as resultFlow (see onCreateViewHolder). It is passed to
     * clgAnswers.bind as the QuizMultiLightGroup.Listener, so the group can toggle the action
     * button through onEmptyStateChanged.
     */
    class MultiDarkViewHolder(
        val binding: ItemQuizStepMultiNoImageBinding,
        val listener: QuizStepAdapter.Listener,
        viewLifecycleOwner: LifecycleOwner,
        resultFlow: MutableLiveData<*>,
    ) : RecyclerView.ViewHolder(binding.root), QuizMultiLightGroup.Listener {
        var isLast = false

        init {
            resultFlow.observe(viewLifecycleOwner, QuizStepAdapterSamAndroidxLifecycleObserverClosure0 { inProgress ->
                binding.btnActionProgress.isEnabled = inProgress != true
            })
        }

        /**
         * Keeps the button rule that the binds also apply: the button is visible only while the
         * current answer is not empty.
         */
        override fun onEmptyStateChanged(empty: Boolean) {
            binding.btnActionProgress.isVisible = !empty
        }
    }

    /**
     * Combines the multi-step progress and empty-state handling with image sizing.
     */
    class MultiLightViewHolder(
        val binding: ItemQuizStepMultiImageBinding,
        val listener: QuizStepAdapter.Listener,
        viewLifecycleOwner: LifecycleOwner,
        resultFlow: MutableLiveData<*>,
        containerWidth: Int,
    ) : RecyclerView.ViewHolder(binding.root), QuizMultiLightGroup.Listener {
        var isLast = false

        init {
            resultFlow.observe(viewLifecycleOwner, QuizStepAdapterSamAndroidxLifecycleObserverClosure0 { inProgress ->
                binding.btnActionProgress.isEnabled = inProgress != true
            })
            val paddingDp = 16 * 2
            CommonInfoSetter.setProportionalHeight(
                binding.img,
                containerWidth - DimensUtils.dpToPx(binding.root.context, paddingDp.toFloat())
            )
        }

        override fun onEmptyStateChanged(empty: Boolean) {
            binding.btnActionProgress.isVisible = !empty
        }
    }

    /**
     * Uses the same 32 dp reduction as the other image holders, although the value is named
     * imageSize here.
     */
    class StartViewHolder(
        val binding: ItemQuizStepStartBinding,
        val listener: QuizStepAdapter.Listener,
        containerWidth: Int,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            val imageSize = 2 * 16
            val width = containerWidth - DimensUtils.dpToPx(
                binding.root.context,
                imageSize.toFloat()
            )
            CommonInfoSetter.setProportionalHeight(binding.img, width)
        }
    }

    /**
     * The full bind. Each branch casts step to the type that getItemViewType paired with that
     * holder's layout; if the pairing drifts, the cast throws ClassCastException. Visibility is
     * set in both directions on every path, because recycled holders carry over the previous
     * step's views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val step = getItem(position)
        val size = itemCount
        // With 5 items, position 4 gives true, and the action button then reads quiz_finish
        // instead of quiz_next.
        val isLast = position == size - 1
        when (holder) {
            is StartViewHolder -> {
                step as QuizStep.StartPage
                val binding = holder.binding
                val imageUrl = step.image
                // A blank URL hides the image instead of loading it. Setting visibility in both
                // branches clears state left by a recycled holder.
                if (imageUrl.isNotBlank()) {
                    binding.img.isVisible = true
                    binding.img.loadImageWithDefaults(imageUrl)
                } else binding.img.isVisible = false
                binding.tvTitle.text = step.title
                binding.tvDesc.text = step.description
                binding.btnStart.text = step.actionText
                binding.btnStart.setOnClickListener {
                    // Starting the quiz is reported as an answer change with an empty answer.
                    holder.listener.onAnswerChanged(QuizAnswer(emptyList()))
                }
            }
            is TrueFalseLightViewHolder -> {
                step as QuizStep.TrueFalseImageStep
                val binding = holder.binding
                holder.isLast = isLast
                val imageUrl = step.image
                if (imageUrl.isNotBlank()) {
                    binding.img.isVisible = true
                    binding.img.loadImageWithDefaults(imageUrl)
                } else binding.img.isVisible = false
                binding.btnActionProgress.text = binding.root.context.getString(
                    if (isLast) R.string.quiz_finish else R.string.quiz_next
                )
                binding.tvTitle.text = step.question
                val button = binding.btnActionProgress
                val tvAnswer = binding.textComment
                val tvResult = binding.textCorrectStatus
                // Until the step is checked, the result, the comment and the next/finish button
                // stay hidden, so the user has to pick an option before moving on.
                if (!step.isChecked) {
                    button.isVisible = false
                    tvAnswer.isVisible = false
                    tvResult.isVisible = false
                } else {
                    // This branch needs checkedAnswer to hold at least one id, and the first id
                    // must match a variant; otherwise first() throws NoSuchElementException. Only
                    // the first id is used.
                    val checked = step.checkedAnswer.variants.first()
                    val isCorrect = step.variants.first { it.id == checked }
                    tvResult.setText(
                        if (isCorrect.correct) R.string.quiz_answer_correct
                        else R.string.quiz_answer_incorrect
                    )
                    tvAnswer.text = isCorrect.comment
                    // Picking an option goes out through onAnswerSelected, while this button sends
                    // the same id again through onAnswerChanged to move on.
                    button.setOnClickListener {
                        holder.listener.onAnswerChanged(QuizAnswer(listOf(checked)))
                    }
                    button.isVisible = true
                    tvAnswer.isVisible = true
                    tvResult.isVisible = true
                    binding.container.addOnLayoutChangeListener(
                        QuizStepAdapterTrueFalseLightViewHolderBindLambdaInlinedDoOnNextLayoutClosure4x1(holder)
                    )
                }
                // Bound after the result views, with the adapter as the group's true/false
                // listener.
                binding.cbgAnswers.bind(step, holder.adapter)
            }
            is TrueFalseDarkViewHolder -> {
                // Same steps as the image branch, without the image.
                step as QuizStep.TrueFalseNoImageStep
                val binding = holder.binding
                holder.isLast = isLast
                binding.btnActionProgress.text = binding.root.context.getString(
                    if (isLast) R.string.quiz_finish else R.string.quiz_next
                )
                binding.tvTitle.text = step.question
                val button = binding.btnActionProgress
                val tvAnswer = binding.textComment
                val tvResult = binding.textCorrectStatus
                if (!step.isChecked) {
                    button.isVisible = false
                    tvAnswer.isVisible = false
                    tvResult.isVisible = false
                } else {
                    val checked = step.checkedAnswer.variants.first()
                    val isCorrect = step.variants.first { it.id == checked }
                    tvResult.setText(
                        if (isCorrect.correct) R.string.quiz_answer_correct
                        else R.string.quiz_answer_incorrect
                    )
                    tvAnswer.text = isCorrect.comment
                    button.setOnClickListener {
                        holder.listener.onAnswerChanged(QuizAnswer(listOf(checked)))
                    }
                    button.isVisible = true
                    tvAnswer.isVisible = true
                    tvResult.isVisible = true
                    binding.container.addOnLayoutChangeListener(
                        QuizStepAdapterTrueFalseDarkViewHolderBindLambdaInlinedDoOnNextLayoutClosure4x1(
                            holder
                        ))
                }
                binding.cbgAnswers.bind(step, holder.adapter)
            }
            is SingleLightViewHolder -> {
                step as QuizStep.SingleStep
                val binding = holder.binding
                val imageUrl = step.image
                if (imageUrl.isNotBlank()) {
                    binding.img.isVisible = true
                    binding.img.loadImageWithDefaults(imageUrl)
                } else binding.img.isVisible = false
                binding.tvTitle.text = step.question
                val group = binding.rgAnswer
                // The listener is cleared before bind so that restoring the saved selection
                // is not reported as an answer; it is reattached after bind to pick up real user taps.
                group.setOnCheckedChangeListener(null)
                group.bind(step)
                group.setOnCheckedChangeListener { _, i -> holder.listener.onAnswerChanged(QuizAnswer(listOf(i))) }
            }
            is SingleDarkViewHolder -> {
                // The dark group gets the same listener detach, bind and reattach order as the
                // image variant; the reason is given there.
                step as QuizStep.SingleStep
                val binding = holder.binding
                binding.tvTitle.text = step.question
                val group = binding.cgAnswers
                group.setOnCheckedChangeListener(null)
                group.bind(step)
                // The int from the checked-change callback is wrapped as a one-item answer, so 7
                // becomes QuizAnswer([7]).
                group.setOnCheckedChangeListener { _, i -> holder.listener.onAnswerChanged(QuizAnswer(listOf(i))) }
            }
            is MultiLightViewHolder -> {
                // Multi steps keep the selection inside clgAnswers, and the button reports
                // whatever the group holds when it is clicked.
                step as QuizStep.MultiStep
                val binding = holder.binding
                holder.isLast = isLast
                binding.btnActionProgress.text = binding.root.context.getString(
                    if (isLast) R.string.quiz_finish else R.string.quiz_next
                )
                val imageUrl = step.image
                if (imageUrl.isNotBlank()) {
                    binding.img.isVisible = true
                    binding.img.loadImageWithDefaults(imageUrl)
                } else binding.img.isVisible = false
                binding.tvTitle.text = step.question
                // The holder is the group's empty-state listener. The next line sets the starting
                // visibility from the stored answer, and after that onEmptyStateChanged keeps it
                // in sync.
                binding.clgAnswers.bind(step, holder)
                binding.btnActionProgress.isVisible = step.answer.variants.isNotEmpty()
                binding.btnActionProgress.setOnClickListener {
                    // answer is read when the button is clicked, not at bind time, so it includes
                    // every change made since the bind.
                    holder.listener.onAnswerChanged(binding.clgAnswers.answer)
                }
            }
            is MultiDarkViewHolder -> {
                // Same as the image branch, without the image.
                step as QuizStep.MultiStep
                val binding = holder.binding
                holder.isLast = isLast
                binding.btnActionProgress.text = binding.root.context.getString(
                    if (isLast) R.string.quiz_finish else R.string.quiz_next
                )
                binding.tvTitle.text = step.question
                binding.clgAnswers.bind(step, holder)
                binding.btnActionProgress.isVisible = step.answer.variants.isNotEmpty()
                binding.btnActionProgress.setOnClickListener {
                    holder.listener.onAnswerChanged(binding.clgAnswers.answer)
                }
            }
        }
    }

    /**
     * Turns a layout id from getItemViewType back into a binding and holder. The else branch is
     * reached only by a view type that getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The start holder gets no progress LiveData and no lifecycle owner.
            startLayoutRes -> {
                val binding = ItemQuizStepStartBinding.inflate(layoutInflater, parent, false)
                StartViewHolder(binding, listener, containerWidth)
            }
            trueFalseImageLayoutRes -> {
                val binding = ItemQuizStepTrueFalseImageBinding.inflate(layoutInflater, parent, false)
                TrueFalseLightViewHolder(binding, listener, this, viewLifecycleOwner, progressLiveData, containerWidth)
            }
            trueFalseNoImageLayoutRes -> {
                val binding = ItemQuizStepTrueFalseNoImageBinding.inflate(layoutInflater, parent, false)
                TrueFalseDarkViewHolder(binding, listener, this, viewLifecycleOwner, progressLiveData)
            }
            singleImageLayoutRes -> {
                val binding = ItemQuizStepSingleImageBinding.inflate(layoutInflater, parent, false)
                SingleLightViewHolder(binding, listener, containerWidth, viewLifecycleOwner)
            }
            singleNoImageLayoutRes -> {
                val binding = ItemQuizStepSingleNoImageBinding.inflate(layoutInflater, parent, false)
                SingleDarkViewHolder(binding, listener, viewLifecycleOwner)
            }
            multiImageLayoutRes -> {
                val binding = ItemQuizStepMultiImageBinding.inflate(layoutInflater, parent, false)
                MultiLightViewHolder(binding, listener, viewLifecycleOwner, progressLiveData, containerWidth)
            }
            multiNoImageLayoutRes -> {
                val binding = ItemQuizStepMultiNoImageBinding.inflate(layoutInflater, parent, false)
                MultiDarkViewHolder(binding, listener, viewLifecycleOwner, progressLiveData)
            }
            else -> throw IllegalStateException("Unexpected viewType")
        }
    }

    /**
     * Partial rebind after a change that comes with payloads. Empty payloads, or no payload of the
     * type this holder expects, lead to a full bind. Otherwise only the answer state is redrawn,
     * and the title, image and button text are left as they are.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        val step = getItem(position)
        when (holder) {
            is TrueFalseLightViewHolder -> {
                // return inside run exits onBindViewHolder right after the full bind, so the code
                // below never runs without a payload.
                val payload = payloads.filterIsInstance<QuizStepPayload.TrueFalsePayload>().firstOrNull() ?: run {
                    onBindViewHolder(holder, position); return
                }
                step as QuizStep.TrueFalseImageStep
                val binding = holder.binding
                // A null answer in the payload becomes an empty list.
                val checkedAnswer = payload.answer?.variants.orEmpty()
                // True only when payload.isChecked is true; null or false both give false.
                val isChecked = payload.isChecked?.takeIf { it } == true
                // The result shows only when both conditions hold. For example, isChecked = true
                // with a null answer hides the result views.
                if (isChecked && checkedAnswer.isNotEmpty()) {
                    val checked = checkedAnswer.first()
                    val isCorrect = step.variants.first { it.id == checked }
                    binding.textCorrectStatus.setText(
                        if (isCorrect.correct) R.string.quiz_answer_correct
                        else R.string.quiz_answer_incorrect
                    )
                    binding.textComment.text = isCorrect.comment
                    binding.btnActionProgress.setOnClickListener {
                        holder.listener.onAnswerChanged(QuizAnswer(listOf(checked)))
                    }
                    binding.btnActionProgress.isVisible = true
                    binding.textComment.isVisible = true
                    binding.textCorrectStatus.isVisible = true
                    binding.container.addOnLayoutChangeListener(
                        QuizStepAdapterTrueFalseLightViewHolderBindPayloadLambdaInlinedDoOnNextLayoutClosure8x1(holder)
                    )
                } else {
                    binding.btnActionProgress.isVisible = false
                    binding.textComment.isVisible = false
                    binding.textCorrectStatus.isVisible = false
                }
                // Merges the payload into the stored step for the group. A null isChecked keeps
                // step.isChecked, and an empty answer keeps step.checkedAnswer. For example,
                // isChecked = null with answer [2] binds the group with [2] and the stored checked
                // flag, while the result views above stay hidden.
                binding.cbgAnswers.bind(
                    step.copyWithChecked(
                        checked = payload.isChecked ?: step.isChecked,
                        answer = if (checkedAnswer.isNotEmpty()) QuizAnswer(checkedAnswer)
                        else step.checkedAnswer
                    ), holder.adapter
                )
            }
            is TrueFalseDarkViewHolder -> {
                val payload = payloads.filterIsInstance<QuizStepPayload.TrueFalsePayload>().firstOrNull() ?: run {
                    onBindViewHolder(holder, position); return
                }
                // Same merge and visibility rules as the image branch.
                val step2 = step as QuizStep.TrueFalseNoImageStep
                val binding = holder.binding
                val checkedAnswer = payload.answer?.variants.orEmpty()
                val isChecked = payload.isChecked?.takeIf { it } == true
                if (isChecked && checkedAnswer.isNotEmpty()) {
                    val checked = checkedAnswer.first()
                    val isCorrect = step2.variants.first { it.id == checked }
                    binding.textCorrectStatus.setText(
                        if (isCorrect.correct) R.string.quiz_answer_correct
                        else R.string.quiz_answer_incorrect
                    )
                    binding.textComment.text = isCorrect.comment
                    binding.btnActionProgress.setOnClickListener {
                        holder.listener.onAnswerChanged(QuizAnswer(listOf(checked)))
                    }
                    binding.btnActionProgress.isVisible = true
                    binding.textComment.isVisible = true
                    binding.textCorrectStatus.isVisible = true
                    binding.container.addOnLayoutChangeListener(
                        QuizStepAdapterTrueFalseDarkViewHolderBindPayloadLambdaInlinedDoOnNextLayoutClosure8x1(holder)
                    )
                } else {
                    binding.btnActionProgress.isVisible = false
                    binding.textComment.isVisible = false
                    binding.textCorrectStatus.isVisible = false
                }
                binding.cbgAnswers.bind(
                    step2.copyWithChecked(
                        checked = payload.isChecked ?: step2.isChecked,
                        answer = if (checkedAnswer.isNotEmpty()) QuizAnswer(checkedAnswer) else step2.checkedAnswer
                    ), holder.adapter
                )
            }
            is SingleLightViewHolder -> {
                val payload = payloads.filterIsInstance<QuizStepPayload.SinglePayload>().firstOrNull() ?: run {
                    onBindViewHolder(holder, position); return
                }
                val current = step as QuizStep.SingleStep
                // An empty or null payload answer keeps the stored answer. For example, a payload
                // answer of [4] rebinds the group with 4 checked.
                val variants = payload.answer?.variants.orEmpty()
                val answer = if (variants.isNotEmpty()) QuizAnswer(variants) else current.answer
                val group = holder.binding.rgAnswer
                // The listener is detached before bind and reattached after it, so that setting
                // the checked state programmatically doesn't echo back to the listener as a
                // user selection.
                group.setOnCheckedChangeListener(null)
                // The group is bound with a copy of the step, so the step held by the adapter
                // keeps its stored answer.
                group.bind(current.copyWithAnswer(answer))
                group.setOnCheckedChangeListener { _, i -> holder.listener.onAnswerChanged(QuizAnswer(listOf(i))) }
            }
            is SingleDarkViewHolder -> {
                val payload = payloads.filterIsInstance<QuizStepPayload.SinglePayload>().firstOrNull() ?: run {
                    onBindViewHolder(holder, position); return
                }
                val current = step as QuizStep.SingleStep
                val variants = payload.answer?.variants.orEmpty()
                val answer = if (variants.isNotEmpty()) QuizAnswer(variants) else current.answer
                // Same detach, bind and reattach order as the image variant.
                val group = holder.binding.cgAnswers
                group.setOnCheckedChangeListener(null)
                group.bind(current.copyWithAnswer(answer))
                group.setOnCheckedChangeListener { _, i -> holder.listener.onAnswerChanged(QuizAnswer(listOf(i))) }
            }
            is MultiLightViewHolder -> {
                val payload = payloads.filterIsInstance<QuizStepPayload.MultiPayload>().firstOrNull() ?: run {
                    onBindViewHolder(holder, position); return
                }
                val currentStep = step as QuizStep.MultiStep
                val answerVariants = payload.answer?.variants.orEmpty()
                // Falls back to the stored answer when the payload has none, and then derives the
                // button's visibility from the merged answer. For example, a payload of [1, 3]
                // shows the button, and an empty payload with an empty stored answer hides it.
                val checked = currentStep.copyWithAnswer(if (answerVariants.isNotEmpty()) QuizAnswer(answerVariants) else currentStep.answer)
                holder.binding.clgAnswers.bind(checked, holder)
                holder.binding.btnActionProgress.isVisible = checked.answer.variants.isNotEmpty()
            }
            is MultiDarkViewHolder -> {
                val payload = payloads.filterIsInstance<QuizStepPayload.MultiPayload>().firstOrNull() ?: run {
                    onBindViewHolder(holder, position); return
                }
                val currentStep = step as QuizStep.MultiStep
                val answerVariants = payload.answer?.variants.orEmpty()
                // Same merge as the image branch.
                val checked = currentStep.copyWithAnswer(if (answerVariants.isNotEmpty()) QuizAnswer(answerVariants) else currentStep.answer)
                holder.binding.clgAnswers.bind(checked, holder)
                holder.binding.btnActionProgress.isVisible = checked.answer.variants.isNotEmpty()
            }
        }
    }
}
