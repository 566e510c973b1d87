/*
 * Gson model of a list of finished matches. The outer object holds allMatch, and each AllMatch
 * carries strings for id, type, title, venue, time, both teams, result, team image names and its
 * own image base. Gson writes the private fields by reflection and both classes expose only
 * getters, so nothing in them changes after parsing.
 */
package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchResultModel {

    @SerializedName("allMatch")
    @Expose
    private List<AllMatch> allMatch = null;

    public List<AllMatch> getAllMatch() {
        return allMatch;
    }

    /**
     * One finished match. Team images are names to append to this entry's own imageUrl.
     */
    public static class AllMatch {

        /**
         * Keys here are camelCase (matchId, teamA, teamAImage); each SerializedName must match the
         * answer's key exactly, or Gson leaves that field null.
         */
        @SerializedName("matchId")
        @Expose
        private String matchId;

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

        public String getMatchId() {
            return matchId;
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
    }
}
