/*
 * Gson model of a scorecard answer: a success flag and one flat list of batsmen from both teams,
 * told apart by teamSide rather than by separate lists. Each Playerslist row repeats its team's
 * name and runs next to the player's own figures, and every field is read-only after parsing.
 */
package fast.live.myapplication.ftr_model.newclasss;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllPlayersPojo {

    /**
     * Boxed Boolean, so it is null when the key is missing, and unboxing it in a plain if would
     * then throw NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("playerslist")
    @Expose
    private List<Playerslist> playerslist = null;

    public Boolean getSuccess() {
        return success;
    }

    public List<Playerslist> getPlayerslist() {
        return playerslist;
    }

    /**
     * One batsman of either side; teamSide is "Team A" or "Team B", isnotout is 1 for a not-out
     * batsman.
     */
    public static class Playerslist {

        @SerializedName("teamSide")
        @Expose
        private String teamSide;

        @SerializedName("teamName")
        @Expose
        private String teamName;

        /**
         * Kept as the string the answer sends, while the player's own runs below are an int.
         */
        @SerializedName("teamRuns")
        @Expose
        private String teamRuns;

        @SerializedName("playerName")
        @Expose
        private String playerName;

        @SerializedName("outby")
        @Expose
        private String outby;

        @SerializedName("playerImage")
        @Expose
        private String playerImage;

        /**
         * Primitive int, so a missing key reads as 0, the same as an out batsman; only a present 1
         * marks not-out.
         */
        @SerializedName("isnotout")
        @Expose
        private int isnotout;

        @SerializedName("runs")
        @Expose
        private int runs;

        /**
         * Also 0 when the key is absent, so a runs-per-ball figure built from these getters has to
         * treat zero balls as its own case.
         */
        @SerializedName("balls")
        @Expose
        private int balls;

        @SerializedName("four")
        @Expose
        private int four;

        @SerializedName("six")
        @Expose
        private int six;

        public String getTeamSide() {
            return teamSide;
        }

        public String getTeamName() {
            return teamName;
        }

        public String getTeamRuns() {
            return teamRuns;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getOutby() {
            return outby;
        }

        public String getPlayerImage() {
            return playerImage;
        }

        public int getIsnotout() {
            return isnotout;
        }

        public int getRuns() {
            return runs;
        }

        public int getBalls() {
            return balls;
        }

        public int getFour() {
            return four;
        }

        public int getSix() {
            return six;
        }
    }
}
