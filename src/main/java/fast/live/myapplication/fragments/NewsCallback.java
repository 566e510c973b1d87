/*
 * Handles the latest-news response for NewsFragment. A non-null body's news list goes to showNews,
 * and the refresh spinner is stopped on success, on an empty body and on failure alike.
 */
package fast.live.myapplication.fragments;

import fast.live.myapplication.ftr_model.news.list.NewsListModel;
import fast.live.myapplication.ftr_utility.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NewsCallback implements Callback<NewsListModel> {
    final NewsFragment fragment;

    NewsCallback(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<NewsListModel> call, Throwable t) {
        Logger.logEvent("Response", "::" + t.getMessage());
        // Stopping the spinner here keeps it from running forever after a network error.
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResponse(Call<NewsListModel> call, Response<NewsListModel> response) {
        // body() is null for a non-2xx response, which shows no news.
        if (response.body() != null) {
            Logger.logEvent("Response", "::" + response.body().getNews());
            Logger.logEvent("Response", "::" + response.body().getNews().size());
            fragment.showNews(response.body().getNews());
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
