/*
 * A horizontal LinearLayoutManager that shrinks each laid-out child by its distance from the
 * middle and tracks which adapter position is nearest the middle. After every completed layout and
 * every horizontal scroll, transform walks the attached children and scales them. It calls the
 * listener only when the nearest position differs from the one last reported.
 */
package dinosaur.erooi.konglong.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One horizontal row of covers: the one nearest the middle is shown whole, its neighbours smaller,
 * and the listener hears whenever the centred cover changes.
 */
public class CoverFlowLayoutManger extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * The scale of a child whose centre is one or more of its own widths away from the middle.
     */
    private static final float SIDE_SCALE = 0.75f;

    private OnItemSelectedListener listener;
    private int selected = RecyclerView.NO_POSITION;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transform();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transform();
        return scrolled;
    }

    private void transform() {
        float middle = getWidth() / 2f;
        int nearest = RecyclerView.NO_POSITION;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle);
            // The shrink grows linearly with distance and stops at one child width. For a
            // 200-pixel-wide child, 0 gives 1, 100 gives 1 - 0.25 * 0.5 = 0.875, and 200 or more
            // gives 0.75. Math.max(1, width) avoids dividing by zero for a zero-width child.
            float scale = 1 - (1 - SIDE_SCALE) * Math.min(1f, distance / Math.max(1, child.getWidth()));
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Strict less-than means that, on a tie, the child met first in child order wins.
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = getPosition(child);
            }
        }
        // With no children, nearest stays NO_POSITION and nothing fires. Because selected starts
        // at NO_POSITION, the first layout with children always reports.
        if (nearest != selected && nearest != RecyclerView.NO_POSITION) {
            selected = nearest;
            if (listener != null) {
                listener.onItemSelected(nearest);
            }
        }
    }
}
