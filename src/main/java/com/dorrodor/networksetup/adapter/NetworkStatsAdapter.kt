/*
 * Shows a list of network statistics in a RecyclerView, one card per item, with the card's text
 * set to the item's statsString. The adapter reads the list it was given on every call, so whoever
 * changes that list must notify the adapter.
 */
package com.dorrodor.networksetup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.databinding.NetworkStatsCardBinding
import com.dorrodor.networksetup.NetworkStatsDTO

class NetworkStatsAdapter(var data: ArrayList<NetworkStatsDTO>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class NetworkStatsViewHolder(var binding: NetworkStatsCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(value: NetworkStatsDTO) {
            binding.textMessageStats.text = value.statsString
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = NetworkStatsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NetworkStatsViewHolder(binding = binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder here returns only NetworkStatsViewHolder, so the cast succeeds; a
        // holder of any other type would be left unbound rather than throwing.
        val viewHolder = holder as? NetworkStatsViewHolder
        viewHolder?.bind(data[position])
    }
}
