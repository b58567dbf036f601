/*
 * A RecyclerView wired to a CoverFlowLayoutManger and a LinearSnapHelper, so a drag or fling
 * settles with the child nearest the centre snapped there. Selection events come straight from the
 * layout manager.
 */
package dinosaur.erooi.konglong.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import dinosaur.erooi.konglong.R;

/**
 * A carousel of covers laid out by CoverFlowLayoutManger; a scroll settles with a cover in the
 * middle, and the padding lets the first and the last cover reach the middle too.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger layoutManager;

    public RecyclerCoverFlow(Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManager);
        // Children must draw into the side padding, otherwise the neighbouring covers would be cut
        // off at the padding edge.
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        layoutManager.setOnItemSelectedListener(listener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Centres one cover: with width 1080 and cover_width 600, each side gets (1080 - 600) / 2
        // = 240. The first cover's centre then sits at 240 + 300 = 540, the middle. Math.max keeps
        // the padding at zero when the view is narrower than a cover.
        int side = Math.max(0, (w - getResources().getDimensionPixelSize(R.dimen.cover_width)) / 2);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
    }
}
