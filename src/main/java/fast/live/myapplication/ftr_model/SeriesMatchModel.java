/*
 * Gson model of one series match, with string fields and getters only, filled by Gson from
 * lowercase keys. Unlike MatchResultModel.AllMatch it carries no image base of its own, so the
 * prefix for teamaimage and teambimage has to come from elsewhere.
 */
package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One match of a series. Team images are names to append to the image base URL.
 */
public class SeriesMatchModel {

    /**
     * Keys are all lowercase (matchid, teama, teamaimage), unlike the camelCase keys of
     * MatchResultModel; a key spelled differently in the JSON leaves its field null.
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("venue")
    @Expose
    private String venue;

    @SerializedName("matchtime")
    @Expose
    private String matchtime;

    @SerializedName("teama")
    @Expose
    private String teama;

    @SerializedName("teamb")
    @Expose
    private String teamb;

    @SerializedName("teamaimage")
    @Expose
    private String teamaimage;

    @SerializedName("teambimage")
    @Expose
    private String teambimage;

    @SerializedName("result")
    @Expose
    private String result;

    public String getMatchid() {
        return matchid;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTitle() {
        return title;
    }

    public String getVenue() {
        return venue;
    }

    public String getMatchtime() {
        return matchtime;
    }

    public String getTeama() {
        return teama;
    }

    public String getTeamb() {
        return teamb;
    }

    public String getTeamaimage() {
        return teamaimage;
    }

    public String getTeambimage() {
        return teambimage;
    }

    public String getResult() {
        return result;
    }
}
