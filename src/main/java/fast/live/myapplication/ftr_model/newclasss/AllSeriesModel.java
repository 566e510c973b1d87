/*
 * Binds one series entry from JSON, with its id, name and start and end dates, through Gson using
 * the lower-case keys in @SerializedName, not the capitalised field names.
 */
package fast.live.myapplication.ftr_model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllSeriesModel {

    @SerializedName("enddate")
    @Expose
    private String Enddate;

    @SerializedName("seriesid")
    @Expose
    private int Seriesid;

    @SerializedName("seriesname")
    @Expose
    private String Seriesname;

    @SerializedName("startdate")
    @Expose
    private String Startdate;

    public String getEnddate() {
        return Enddate;
    }

    public int getSeriesid() {
        return Seriesid;
    }

    public String getSeriesname() {
        return Seriesname;
    }

    public String getStartdate() {
        return Startdate;
    }

    public void setEnddate(String enddate) {
        Enddate = enddate;
    }

    public void setSeriesid(int seriesid) {
        Seriesid = seriesid;
    }

    public void setSeriesname(String seriesname) {
        Seriesname = seriesname;
    }

    public void setStartdate(String startdate) {
        Startdate = startdate;
    }

}
