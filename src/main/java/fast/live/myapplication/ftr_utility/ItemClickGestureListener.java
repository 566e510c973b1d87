/*
 * Gesture callbacks for RecyclerTouchListener: a tap-up is only acknowledged so the caller can
 * report the click, while a long press is reported from here straight to the click listener.
 */
package fast.live.myapplication.ftr_utility;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerView recyclerView;
    final RecyclerClickListener listener;

    ItemClickGestureListener(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView, RecyclerClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // Returning true makes GestureDetector.onTouchEvent return true for a tap's up event,
        // which is the signal RecyclerTouchListener uses to fire onItemClick.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent event) {
        View child = this.recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null) {
            this.listener.onItemLongClick(child, this.recyclerView.getChildAdapterPosition(child));
        }

    }
}
