/*
 * Shows template drawables by resource id and marks the one at selectedPosition. The caller sets
 * and reads that position, and every change rebinds all cells.
 */
package dinosaur.erooi.konglong.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dinosaur.erooi.konglong.R;

import java.util.List;

/**
 * The templates of the template sheet; the current one is marked.
 */
public class ModelAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * -1 means no template is selected.
     */
    private int selectedPosition = -1;

    public ModelAdapter(List<Integer> models) {
        super(R.layout.item_model, models);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer model) {
        ImageView image = holder.getView(R.id.img);
        image.setImageResource(model);
        // The mark is only the view's selected state; how it looks is up to the item layout.
        image.setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
