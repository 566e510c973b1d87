/*
 * Scroll listener that asks its subclass for the next page once the list is scrolled to its end;
 * subclasses report loading and last-page state and perform the load.
 */
package fast.live.myapplication.ftr_utility;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    @NonNull
    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean isLoading();

    public abstract boolean isLastPage();

    protected abstract void loadMoreItems();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        // Fires when the last loaded item is on screen: with 20 items, 5 visible and the first at
        // 15, 5 + 15 = 20 meets the total. Lists under 10 items never page, and a first position
        // of -1 (nothing laid out) is skipped.
        if (!isLastPage() && !isLoading() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= 10) {
            loadMoreItems();
        }
    }
}
