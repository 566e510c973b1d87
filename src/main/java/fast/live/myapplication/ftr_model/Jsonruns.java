/*
 * Gson model of the object inside a match's runs JSON: two strings, fav and summary, that only
 * Gson fills and the getters return.
 */
package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parsed from the string in a match's "jsonruns".
 */
public class Jsonruns {

    @SerializedName("fav")
    @Expose
    private String fav;

    @SerializedName("summary")
    @Expose
    private String summary;

    public String getFav() {
        return fav;
    }

    public String getSummary() {
        return summary;
    }
}
