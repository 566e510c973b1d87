/*
 * Handles a pull on MatchResultsFragment's swipe layout by advancing its paging values and loading
 * again.
 */
package fast.live.myapplication.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final MatchResultsFragment fragment;

    RefreshListener(MatchResultsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefresh.setRefreshing(false);
        // Both values grow by 10 per pull: from 0 and 10, the next call is loadMatches(10, 20).
        fragment.currentPage = fragment.currentPage +10;

        fragment.pageSize = fragment.pageSize + 10;

        fragment.loadMatches(fragment.currentPage,fragment.pageSize);

    }
}
