/*
 * Lists paint colour swatches. The constructor copies ThisUtils.getColors() into a boxed list.
 * convert draws each cell as an oval of its colour: ringed thickly in the accent colour when the
 * cell's position equals checkedPosition, and thinly in light grey otherwise.
 */
package dinosaur.erooi.konglong.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.util.ThisUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The paint colours of ThisUtils.getColors(), in that order; the checked one wears a ring.
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    /**
     * -1 means nothing is checked, since no adapter position is negative.
     */
    private int checkedPosition = -1;

    public ColorAdapter() {
        super(R.layout.item_color, colors());
    }

    private static List<Integer> colors() {
        List<Integer> colors = new ArrayList<>();
        for (int color : ThisUtils.getColors()) {
            colors.add(color);
        }
        return colors;
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // Rebinds every cell, so the old ring is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer color) {
        // Each bind makes a new drawable, so cells never share one whose stroke another cell
        // changes.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        boolean checked = holder.getAdapterPosition() == checkedPosition;
        swatch.setStroke(checked ? 6 : 2, checked ? getContext().getColor(R.color.coloreb) : Color.LTGRAY);
        View view = holder.getView(R.id.color);
        view.setBackground(swatch);
        view.setSelected(checked);
    }
}
