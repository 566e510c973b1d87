/*
 * Feeds NewsFragment's loading and lastPage flags to EndlessScrollListener and advances the
 * fragment's page counter when more items are requested.
 */
package fast.live.myapplication.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;

import fast.live.myapplication.ftr_utility.EndlessScrollListener;

class NewsScrollListener extends EndlessScrollListener {
    final NewsFragment fragment;

    NewsScrollListener(NewsFragment fragment, LinearLayoutManager layoutManager){
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public boolean isLoading() {
        return fragment.loading;
    }

    @Override
    public boolean isLastPage() {
        return fragment.lastPage;
    }

    @Override
    protected void loadMoreItems() {
        fragment.loading = true;
        fragment.page++;
        // With page starting at 1 and pageSize at 10, the ninth call brings page to 10 and sets
        // lastPage.
        if(fragment.page>=fragment.pageSize){
            fragment.lastPage = true;
        }
        fragment.loading = false;

    }
}
