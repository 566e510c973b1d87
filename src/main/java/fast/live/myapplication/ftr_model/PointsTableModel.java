/*
 * Maps a JSON response holding a message, a success flag and a list of per-team standings rows
 * onto Java objects through Gson, which binds each field by its @SerializedName key rather than by
 * the Java field name. The outer object carries the list of nested Pointsst rows, and each row
 * holds one team's match counts, points, image and link. Every field is a boxed type, so a key
 * missing from the JSON leaves its field null rather than zero or false, and callers must check
 * before unboxing.
 */
package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsTableModel {

@SerializedName("msg")
@Expose
private String msg;
@SerializedName("pointsst")
@Expose
private List<Pointsst> pointsst = null;
@SerializedName("success")
@Expose
private Boolean success;

public String getMsg() {
return msg;
}

public List<Pointsst> getPointsst() {
return pointsst;
}

public Boolean getSuccess() {
return success;
}

public void setMsg(String msg) {
this.msg = msg;
}

public void setPointsst(List<Pointsst> pointsst) {
this.pointsst = pointsst;
}

public void setSuccess(Boolean success) {
this.success = success;
}


    /**
     * Declared static so Gson can create it with no enclosing PointsTableModel instance.
     */
    public static class Pointsst {

        /**
         * These keys are capitalised and matched case-sensitively, so "Lost" binds here but "lost"
         * would not.
         */
        @SerializedName("Lost")
        @Expose
        private Integer lost;
        @SerializedName("Matches")
        @Expose
        private Integer matches;
        @SerializedName("NR")
        @Expose
        private Integer nr;
        @SerializedName("NRR")
        @Expose
        private String nRR;
        @SerializedName("Pts")
        @Expose
        private Integer pts;
        @SerializedName("SeriesId")
        @Expose
        private Integer seriesId;
        @SerializedName("TeamImage")
        @Expose
        private String teamImage;
        @SerializedName("TeamName")
        @Expose
        private String teamName;
        @SerializedName("Tied")
        @Expose
        private Integer tied;
        @SerializedName("Url")
        @Expose
        private String url;
        @SerializedName("Won")
        @Expose
        private Integer won;

        public Integer getLost() {
            return lost;
        }

        public Integer getMatches() {
            return matches;
        }

        public Integer getNR() {
            return nr;
        }

        public String getNRR() {
            return nRR;
        }

        public Integer getPts() {
            return pts;
        }

        public Integer getSeriesId() {
            return seriesId;
        }

        public String getTeamImage() {
            return teamImage;
        }

        public String getTeamName() {
            return teamName;
        }

        public Integer getTied() {
            return tied;
        }

        public String getUrl() {
            return url;
        }

        public Integer getWon() {
            return won;
        }

        public void setLost(Integer lost) {
            this.lost = lost;
        }

        public void setMatches(Integer matches) {
            this.matches = matches;
        }

        public void setNR(Integer nr) {
            this.nr = nr;
        }

        public void setNRR(String nRR) {
            this.nRR = nRR;
        }

        public void setPts(Integer pts) {
            this.pts = pts;
        }

        public void setSeriesId(Integer seriesId) {
            this.seriesId = seriesId;
        }

        public void setTeamImage(String teamImage) {
            this.teamImage = teamImage;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public void setTied(Integer tied) {
            this.tied = tied;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWon(Integer won) {
            this.won = won;
        }
    }

}
