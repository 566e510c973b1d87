package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchStatsModel {

    /**
     * This is null when the response lacks "stats".
     */
    @SerializedName("stats")
    @Expose
    private List<Entry> stats = null;

    public List<Entry> getStats() {
        return stats;
    }

    /**
     * Up to three stat pages of a match: each name is a tab title and each description the
     * HTML shown in that tab. An empty name means no tab.
     */
    public static class Entry {

        /**
         * Each name pairs with the descr of the same number, such as stat2name with stat2descr.
         * Test a name for empty as well as null before making its tab.
         */
        @SerializedName("stat1name")
        @Expose
        private String stat1name;

        @SerializedName("stat1descr")
        @Expose
        private String stat1descr;

        @SerializedName("stat2name")
        @Expose
        private String stat2name;

        @SerializedName("stat2descr")
        @Expose
        private String stat2descr;

        @SerializedName("stat3name")
        @Expose
        private String stat3name;

        @SerializedName("stat3descr")
        @Expose
        private String stat3descr;

        public String getStat1name() {
            return stat1name;
        }

        public String getStat1descr() {
            return stat1descr;
        }

        public String getStat2name() {
            return stat2name;
        }

        public String getStat2descr() {
            return stat2descr;
        }

        public String getStat3name() {
            return stat3name;
        }

        public String getStat3descr() {
            return stat3descr;
        }
    }
}
