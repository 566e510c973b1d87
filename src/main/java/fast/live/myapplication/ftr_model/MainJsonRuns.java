package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Outer object of the "jsonruns" string of GetLiveLinePojo and MultimatchPojo.
 */
public class MainJsonRuns {

    /**
     * This is null when the parsed string has no "jsonruns" key, or when that key is JSON null.
     */
    @SerializedName("jsonruns")
    @Expose
    private Jsonruns jsonruns;

    public Jsonruns getJsonruns() {
        return jsonruns;
    }
}
