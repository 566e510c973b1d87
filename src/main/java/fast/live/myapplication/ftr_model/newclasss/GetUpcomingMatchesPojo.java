/*
 * Gson model of the upcoming-matches answer: a success flag and a list of AllMatch entries with
 * strings for title, venue, time, both teams, result, team image names and their image base.
 * Unlike the finished-match and series models, AllMatch has a setter for every field, so entries
 * can also be built or changed in code after Gson fills them. It carries no match id or match
 * type.
 */
package fast.live.myapplication.ftr_model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUpcomingMatchesPojo {

    /**
     * Boxed, so null when the answer omits it; comparing with Boolean.TRUE avoids the
     * NullPointerException that unboxing null would throw.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list instead.
     */
    @SerializedName("allMatch")
    @Expose
    private List<AllMatch> allMatch = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * One scheduled match. Team images are names to append to this entry's own imageUrl.
     */
    public static class AllMatch {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("venue")
        @Expose
        private String venue;

        /**
         * Kept exactly as sent; no parsing or time zone is applied here.
         */
        @SerializedName("matchtime")
        @Expose
        private String matchtime;

        @SerializedName("teamA")
        @Expose
        private String teamA;

        @SerializedName("teamB")
        @Expose
        private String teamB;

        @SerializedName("result")
        @Expose
        private String result;

        @SerializedName("teamAImage")
        @Expose
        private String teamAImage;

        @SerializedName("teamBImage")
        @Expose
        private String teamBImage;

        @SerializedName("imageUrl")
        @Expose
        private String imageUrl;

        public String getTitle() {
            return title;
        }

        public String getVenue() {
            return venue;
        }

        public String getMatchtime() {
            return matchtime;
        }

        public String getTeamA() {
            return teamA;
        }

        public String getTeamB() {
            return teamB;
        }

        public String getResult() {
            return result;
        }

        public String getTeamAImage() {
            return teamAImage;
        }

        public String getTeamBImage() {
            return teamBImage;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Each setter only assigns its field; none of them checks for null or empty input.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public void setMatchtime(String matchtime) {
            this.matchtime = matchtime;
        }

        public void setTeamA(String teamA) {
            this.teamA = teamA;
        }

        public void setTeamB(String teamB) {
            this.teamB = teamB;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setTeamAImage(String teamAImage) {
            this.teamAImage = teamAImage;
        }

        public void setTeamBImage(String teamBImage) {
            this.teamBImage = teamBImage;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
