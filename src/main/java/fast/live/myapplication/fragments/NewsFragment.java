/*
 * Shows a list of news items. bindViews sets up the RecyclerView and a refresh layout the user
 * cannot pull, then starts one fetch whose NewsCallback calls showNews with the result. showNews
 * stores the items for the tap listener, installs a fresh adapter and layout manager, and adds a
 * NewsScrollListener that works from page, pageSize, loading and lastPage.
 */
package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.live.cricket.feature.R;

import fast.live.myapplication.adapters.NewsAdapter;
import fast.live.myapplication.ftr_model.news.list.NewsItem;
import fast.live.myapplication.ftr_utility.Logger;
import fast.live.myapplication.ftr_utility.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * NewsItemClickListener indexes this list by row position.
     */
    List<NewsItem> newsItems = new ArrayList<>();
    NewsAdapter  adapter;
    /**
     * Page counter that NewsScrollListener increments; it starts at 1.
     */
    int page = 1;
    /**
     * NewsScrollListener uses this as the page limit: lastPage turns true once page reaches this
     * value.
     */
    int pageSize =10;
    boolean loading;
    boolean lastPage = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upcoming_match, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View v) {
        recyclerView = v.findViewById(R.id.recyclerUpcoming);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        refreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setRefreshing(false);
        // While disabled, the layout ignores pull gestures, but loadNews and NewsCallback still
        // show and hide its spinner through setRefreshing.
        refreshLayout.setEnabled(false);
        refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);


        loadNews();

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                recyclerView, new NewsItemClickListener(this)));
    }


    void loadNews() {
        refreshLayout.setRefreshing(true);

        // enqueue returns at once and NewsCallback runs later, so the touch listener below is
        // attached before any items arrive.
        getApiService(getNewsBaseUrl()).getLatestNews().enqueue(new NewsCallback( this));
    }

    void showNews(List<NewsItem> items) {

        // newsItems holds the shown items, so that NewsItemClickListener opens the tapped row.
        newsItems = items;
        adapter = new NewsAdapter(items, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Logger.logDebug("news","::"+adapter.getItemCount());
        Logger.logDebug("news","::"+items.size());
        // Every showNews call adds another scroll listener to the same RecyclerView.
        recyclerView.addOnScrollListener(new NewsScrollListener(NewsFragment.this,layoutManager));

    }

}
