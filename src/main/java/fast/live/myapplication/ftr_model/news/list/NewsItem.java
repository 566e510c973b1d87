package fast.live.myapplication.ftr_model.news.list;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the news list; id is the news_id that getFullNews takes.
 */
public class NewsItem {

    @SerializedName("id")
    private String id;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("title")
    private String title;

    @SerializedName("date")
    private String date;

    public String getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }
}
