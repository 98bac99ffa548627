/*
 * Shows one static header row inflated from item_actual_cart_title; binding does nothing, so
 * everything in the row comes from the layout itself.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.dorretro.R

class HeaderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            layoutInflater.inflate(R.layout.item_actual_cart_title, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

    /**
     * The count is fixed at one, so the header appears whenever this adapter is attached, whatever
     * the other content is.
     */
    override fun getItemCount(): Int = 1

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
