package com.syrabex.guessnumber.ui.guessnumber

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.databinding.GuessNumberBettingBgItemBinding

/**
 * Draws rowCount empty rows; the items hold no data, so binding has nothing to set and only the
 * count matters.
 */
class GuessNumberBgAdapter(private val rowCount: Int) :
    RecyclerView.Adapter<GuessNumberBgAdapter.ViewHolder>() {

    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder).
     */
    inner class ViewHolder(binding: GuessNumberBettingBgItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            GuessNumberBettingBgItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup, false
            )
        /**
         * The holder keeps no reference to the binding because nothing in a row is updated after
         * inflation.
         */
        return ViewHolder(binding)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = rowCount

}
