/*
 * Holds one full news article as parsed from JSON by Gson, with each field filled from the key
 * named in its SerializedName annotation. The getters and setters only read and write those
 * fields, and every value, including the date, stays a raw string that is not parsed or checked.
 */
package fast.live.myapplication.ftr_model.news.full;

import com.google.gson.annotations.SerializedName;

public class FullNewsModel {


    @SerializedName("thumb")
    private String thumb;

    @SerializedName("fullimg")
    private String fullimg;

    @SerializedName("fullnews")
    private String fullnews;

    @SerializedName("title")
    private String title;

    /**
     * Kept as received; no date format is assumed or checked.
     */
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }

    public String getFullimg() {
        return fullimg;
    }

    public String getFullnews() {
        return fullnews;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }


    public void setDate(String date) {
        this.date = date;
    }

    public void setFullimg(String fullimg) {
        this.fullimg = fullimg;
    }

    public void setFullnews(String fullnews) {
        this.fullnews = fullnews;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
