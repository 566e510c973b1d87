/*
 * Grid layout manager that can work out its span count from the space available before each
 * layout. The span count is divided by a fixed span width.
 */
package fast.live.myapplication.ftr_customads;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {
    private int spanWidth;
    private boolean relayoutPending;

    protected AutoFitGridLayoutManager() {
        super(null, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (relayoutPending && spanWidth > 0) {
            int paddings;
            int space;
            if (getOrientation() == RecyclerView.VERTICAL) {
                space = getWidth() - getPaddingRight();
                paddings = getPaddingLeft();
            } else {
                space = getHeight() - getPaddingTop();
                paddings = getPaddingBottom();
            }
            // For a vertical list 1080 wide with 20 padding on each side and a span width of 300:
            // (1060 - 20) / 300 = 3 spans. The max keeps at least one span when the space is
            // narrower than one span.
            int spanCount = Math.max(1, (space - paddings) / spanWidth);
            setSpanCount(spanCount);
            // Cleared so the span count is worked out once per request, not on every layout pass.
            relayoutPending = false;
        }
        super.onLayoutChildren(recycler, state);
    }
}
