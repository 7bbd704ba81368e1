/*
 * Shows the channel groups of the activity-scoped LiveTvViewModel in a leanback VerticalGridView
 * built in code. Each card's focus change and long press, and each selection change in the grid,
 * go to a GroupSelectionLambda of kind 2, 0 or 1. The card list is refilled whenever the view
 * model's groups flow emits.
 */
package live.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import channelgroups.ChannelGroup
import delegate.ItemDelegate
import fr.nextv.atv.databinding.GroupCardBinding
import fr.nextv.atv.scenes.live.LiveTvViewModel
import kotlinx.coroutines.launch
import viewholder.ItemViewHolder

/** The explorer pane: a grid of the channel groups; focus, selection and a long press (actions sheet) go to GroupSelectionLambda. */
class GroupsFragment : Fragment() {
    /**
     * Public so that coroutine bodies such as DeleteGroupTask can reach it through the fragment.
     */
    val viewModel by activityViewModels<LiveTvViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = ArrayObjectAdapter(GroupCardDelegate)
        val focus = GroupSelectionLambda(this, 2)
        val longPress = GroupSelectionLambda(this, 0)
        val grid = VerticalGridView(inflater.context).apply {
            adapter = object : ItemBridgeAdapter(rows) {
                // Runs once for each created holder, so the listeners are set once and read
                // whatever item the holder has when they fire.
                override fun onCreate(holder: ViewHolder) {
                    // Both gaining and losing focus reach the lambda.
                    holder.itemView.setOnFocusChangeListener { _, _ -> focus(holder) }
                    // Returning true consumes the long press.
                    holder.itemView.setOnLongClickListener { longPress(holder.item); true }
                }
            }
            setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) =
                    GroupSelectionLambda(this@GroupsFragment, 1)(child)
            })
        }
        // Tied to the view's lifecycle, so collection stops when the view is destroyed. A null
        // diff callback makes setItems replace every item.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.groups.collect { rows.setItems(it, null) } }
        return grid
    }

    /** A group's card: its title. */
    private object GroupCardDelegate : ItemDelegate(GroupCardInflater) {
        override fun bind(holder: ItemViewHolder, item: Any) {
            (holder.binding as GroupCardBinding).title.text = (item as ChannelGroup).title(holder.view.context)
        }
    }
}
