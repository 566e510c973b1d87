/*
 * Holds one parsed page of the news list: Gson fills the two lists from the news and total JSON
 * arrays, and either list stays null when its key is absent.
 */
package fast.live.myapplication.ftr_model.news.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsListModel {

    @SerializedName("news")
    private List<NewsItem> news;

    @SerializedName("total")
    private List<TotalItem> total;

    public List<NewsItem> getNews() {
        return news;
    }

    public List<TotalItem> getTotal() {
        return total;
    }

    public void setNews(List<NewsItem> news) {
        this.news = news;
    }

    public void setTotal(List<TotalItem> total) {
        this.total = total;
    }
}
