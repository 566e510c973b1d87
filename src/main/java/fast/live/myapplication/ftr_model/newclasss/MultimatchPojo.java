/*
 * Gson model of one live-list match, with string fields and getters only. The list code compares
 * matchdate with today's date and parses jsondata and jsonruns a second time into their own
 * models.
 */
package fast.live.myapplication.ftr_model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One match of the live list. matchdate is "dd-MM-yyyy"; "jsondata" and "jsonruns" hold JSON
 * strings (MainJsonData, MainJsonRuns) that need a second parse by the caller, and are empty
 * when the match has no live data.
 */
public class MultimatchPojo {

    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * In LiveTest a row whose date is tomorrow in this pattern is labelled Upcoming, while today's
     * rows show Live, Result or Today.
     */
    @SerializedName("matchdate")
    @Expose
    private String matchdate;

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

    /**
     * Held as raw text: "{}" or an inner object with only a few keys still yields a row, while an
     * unparseable string such as "{" stops the list rebuild at that match.
     */
    @SerializedName("jsondata")
    @Expose
    private String jsondata;

    /**
     * An empty string here still gives a row, as LiveTest checks.
     */
    @SerializedName("jsonruns")
    @Expose
    private String jsonruns;

    public String getMatchid() {
        return matchid;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchdate() {
        return matchdate;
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

    public String getJsondata() {
        return jsondata;
    }

    public String getJsonruns() {
        return jsonruns;
    }
}
