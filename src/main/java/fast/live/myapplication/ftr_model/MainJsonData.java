package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outer object of the "jsondata" string of GetLiveLinePojo and MultimatchPojo.
 */
public class MainJsonData {

    /**
     * This is null when the parsed string has no "jsondata" key, or when that key is JSON null.
     */
    @SerializedName("jsondata")
    @Expose
    private Jsondata jsondata;

    public Jsondata getJsondata() {
        return jsondata;
    }
}
