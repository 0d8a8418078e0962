/*
 * Shows credit cards in a RecyclerView, binding each card into its row's data-binding layout and
 * sending taps to the callback. set replaces the whole list and redraws everything, while remove
 * deletes one card and animates only that row.
 */
package com.dorrodor.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrodor.R
import com.dorrodor.business.model.CreditCard
import com.dorrodor.databinding.CreditCardsItemBinding

class CreditCardsAdapter(val mListener: (CreditCard) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var creditCards: MutableList<CreditCard> = mutableListOf()

    fun set(creditCards: List<CreditCard>) {
        // Copies into a new mutable list, so remove edits the adapter's own list and not the
        // caller's.
        this.creditCards = creditCards.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.credit_cards_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.creditCard = creditCards[position]
        }
        // The card is captured at bind time, so a tap reports the card that was bound to this row.
        val item = getItem(position)
        if (holder is ViewHolder) {
            holder.itemView.setOnClickListener {
                mListener(item)
            }
        }
    }

    override fun getItemCount() = creditCards.size

    fun getItem(position: Int) = creditCards[position]

    fun remove(creditCard: CreditCard) {
        // indexOf matches by equals; a card that is not in the list gives -1, and removeAt then
        // throws.
        val itemIndex = creditCards.indexOf(creditCard)
        creditCards.removeAt(itemIndex)
        notifyItemRemoved(itemIndex)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CreditCardsItemBinding.bind(itemView)
    }
}
