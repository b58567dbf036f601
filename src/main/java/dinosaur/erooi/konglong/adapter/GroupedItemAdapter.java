/*
 * Shows items in rows: each list entry is one row. onBindViewHolder fills the row layout's child
 * cells in order from that row's items and hides any cells left over. A tap reports the cell's
 * index in its row and the row's current position. The caller can fetch that row with getItem.
 * setData swaps in new rows and redraws everything.
 */
package dinosaur.erooi.konglong.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.entity.DataModel;

import java.util.List;

/**
 * Rows of DataModel, two a row: each cell shows its item's picture and name. A tap reports the
 * item's place in its row and the row's place in the list.
 */
public class GroupedItemAdapter extends RecyclerView.Adapter<GroupedItemAdapter.RowHolder> {

    public interface OnItemClickListener {
        void onItemClick(int index, int groupIndex);
    }

    /**
     * May be null; getItemCount then reports no rows.
     */
    private List<List<DataModel>> groups;
    private final OnItemClickListener listener;

    public GroupedItemAdapter(List<List<DataModel>> groups, OnItemClickListener listener) {
        this.groups = groups;
        this.listener = listener;
    }

    public void setData(List<List<DataModel>> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public List<DataModel> getItem(int groupIndex) {
        return groups.get(groupIndex);
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        List<DataModel> row = groups.get(position);
        ViewGroup cells = (ViewGroup) holder.itemView;
        // The number of cells comes from the layout, so a row can show only as many items as the
        // layout has children. Any further items in a row are skipped.
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            if (i >= row.size()) {
                // INVISIBLE rather than GONE keeps the empty cell's space. A last row with one
                // item shows it in the first cell, beside a blank cell of the same width.
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            DataModel item = row.get(i);
            cell.setVisibility(View.VISIBLE);
            ((TextView) cell.findViewById(R.id.name)).setText(item.name);
            Glide.with(cell).load(item.img).into((ImageView) cell.findViewById(R.id.img));
            int index = i;
            // The row position is read at tap time, because it can change after the row was bound.
            cell.setOnClickListener(v -> listener.onItemClick(index, holder.getAdapterPosition()));
        }
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
