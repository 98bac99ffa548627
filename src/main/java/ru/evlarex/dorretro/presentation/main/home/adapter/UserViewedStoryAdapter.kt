/*
 * Shows sections, each made of a title and one viewed story, as rows of a RecyclerView. New lists
 * are compared with whole-object equality. Each row inflates its own binding and keeps the shared
 * listener on its holder. Binding turns the section title into a string with the view's context
 * and hands the story and the listener to the row view.
 */
package ru.evlarex.dorretro.presentation.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.databinding.ItemHomeUserViewedStoryBinding
import ru.evlarex.dorretro.presentation.main.home.model.UserViewedStorySection
import ru.evlarex.dorretro.presentation.main.home.views.UserViewedStoryView
import ru.dorretro.core.ui.model.asString

internal class UserViewedStoryAdapter(
  private val listener: UserViewedStoryView.Listener
) : ListAdapter<UserViewedStorySection, UserViewedStoryAdapter.ViewHolder>(
  object : DiffUtil.ItemCallback<UserViewedStorySection>() {
    /**
     * Identity is the same whole-object equality as content. Any changed field therefore makes an
     * old and a new section count as different items, which shows up as a removal plus an
     * insertion rather than an in-place change.
     */
    override fun areItemsTheSame(
      oldItem: UserViewedStorySection,
      newItem: UserViewedStorySection
    ) = oldItem == newItem

    override fun areContentsTheSame(
      oldItem: UserViewedStorySection,
      newItem: UserViewedStorySection
    ) = oldItem == newItem
  }
) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemHomeUserViewedStoryBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      ),
      listener
    )
  }

  override fun onBindViewHolder(holder: UserViewedStoryAdapter.ViewHolder, position: Int) {
    val section = getItem(position)
    val userViewedStoryView = holder.binding.userViewedStory
    userViewedStoryView.setTitle(section.title.asString(userViewedStoryView.context))
    userViewedStoryView.setStory(section.item, holder.listener)
  }

  // The holder carries the listener so that binding can pass it on without reaching back into the
  // adapter.
  internal class ViewHolder(
    val binding: ItemHomeUserViewedStoryBinding,
    val listener: UserViewedStoryView.Listener
  ) : RecyclerView.ViewHolder(binding.root)
}
