// Stand-ins for thoughtbot expandablerecyclerview's view holders (no registry serves the library),
// with only the members the app calls: their constructors.
package com.thoughtbot.expandablerecyclerview.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class GroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

abstract class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
