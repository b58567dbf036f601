/*
 * Sets each cell's offsets from its adapter position alone. The column is the position modulo
 * spanCount. The left and right insets are chosen so every cell gives up the same total width.
 */
package dinosaur.erooi.konglong.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item offsets for a grid of spanCount columns: spacing between the cells and between the rows,
 * edge on the grid's left and right and above its first row; every column keeps the same width.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int edge;

    public GridSpacingDecoration(int spanCount, int spacing, int edge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.edge = edge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same share of the row's edges and gaps.
        int share = (2 * edge + (spanCount - 1) * spacing) / spanCount;
        // Example with spanCount 2, spacing 10 and edge 20: share is 25. Column 0 gets left 20 and
        // right 5; column 1 gets left 5 and right 20. The gap between them is 10, and each cell
        // loses 25.
        outRect.left = edge + column * (spacing - share);
        outRect.right = share - outRect.left;
        outRect.top = position < spanCount ? edge : 0;
        outRect.bottom = spacing;
    }
}
