/*
 * Maps one live-state JSON object onto private String fields through Gson, read back by plain
 * getters with no setters. Every field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still fills all of them. A key absent from the JSON leaves
 * its field null, and the getter then returns null. Any split or number conversion is left to the
 * caller.
 */
package fast.live.myapplication.ftr_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Live state of one match, parsed from the string in a match's "jsondata". Every value is
 * text, numbers included; title, batsman and oversB hold two parts split by "|".
 */
public class Jsondata {

    @SerializedName("appversion")
    @Expose
    private String appversion;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("matchtype")
    @Expose
    private String matchtype;

    /**
     * LiveScoreFragment.updateRunChase puts this into scoreLabel; TextView.setText with null shows
     * empty text.
     */
    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("teamA")
    @Expose
    private String teamA;

    @SerializedName("wicketA")
    @Expose
    private String wicketA;

    @SerializedName("wicketB")
    @Expose
    private String wicketB;

    @SerializedName("oversA")
    @Expose
    private String oversA;

    /**
     * Callers split on "|" and should check for two parts before indexing the second.
     */
    @SerializedName("oversB")
    @Expose
    private String oversB;

    @SerializedName("batsman")
    @Expose
    private String batsman;

    @SerializedName("bowler")
    @Expose
    private String bowler;

    /**
     * Any number here must be parsed before use; Integer.parseInt throws NumberFormatException on
     * empty or non-numeric text.
     */
    @SerializedName("totalballs")
    @Expose
    private String totalballs;

    @SerializedName("last6Balls")
    @Expose
    private String last6Balls;

    /**
     * These four are kept exactly as the server sent them.
     */
    @SerializedName("s4")
    @Expose
    private String s4;

    @SerializedName("ns4")
    @Expose
    private String ns4;

    @SerializedName("s6")
    @Expose
    private String s6;

    @SerializedName("ns6")
    @Expose
    private String ns6;

    /**
     * LiveScoreFragment has one view with the same name as each of these six test fields.
     */
    @SerializedName("testTeamA")
    @Expose
    private String testTeamA;

    @SerializedName("testTeamB")
    @Expose
    private String testTeamB;

    @SerializedName("testTeamARate1")
    @Expose
    private String testTeamARate1;

    @SerializedName("testTeamARate2")
    @Expose
    private String testTeamARate2;

    @SerializedName("testTeamBRate1")
    @Expose
    private String testTeamBRate1;

    @SerializedName("testTeamBRate2")
    @Expose
    private String testTeamBRate2;

    /**
     * Banner values; LiveScoreFragment keeps the last one per team in teamABannerUrl and
     * teamBBannerUrl.
     */
    @SerializedName("teamABanner")
    @Expose
    private String teamABanner;

    @SerializedName("teamBBanner")
    @Expose
    private String teamBBanner;

    @SerializedName("cricketexpertAdcontent")
    @Expose
    private String cricketexpertAdcontent;

    @SerializedName("cricketExpert")
    @Expose
    private String cricketExpert;

    /**
     * The timer is text like every other field, so it must be parsed before it is compared with an
     * int counter.
     */
    @SerializedName("cricketExperttimer")
    @Expose
    private String cricketExperttimer;

    @SerializedName("cricketExperturl")
    @Expose
    private String cricketExperturl;

    @SerializedName("cricketExpertredirecturl")
    @Expose
    private String cricketExpertredirecturl;

    @SerializedName("cricketExpertfooter")
    @Expose
    private String cricketExpertfooter;

    @SerializedName("cricketExpertfooterurl")
    @Expose
    private String cricketExpertfooterurl;

    @SerializedName("cricketExpertfooterredirect")
    @Expose
    private String cricketExpertfooterredirect;

    /**
     * Each getter returns the raw field with no trimming or default.
     */
    public String getAppversion() {
        return appversion;
    }

    public String getTitle() {
        return title;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getScore() {
        return score;
    }

    public String getTeamA() {
        return teamA;
    }

    public String getWicketA() {
        return wicketA;
    }

    public String getWicketB() {
        return wicketB;
    }

    public String getOversA() {
        return oversA;
    }

    public String getOversB() {
        return oversB;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public String getTotalballs() {
        return totalballs;
    }

    public String getLast6Balls() {
        return last6Balls;
    }

    public String getS4() {
        return s4;
    }

    public String getNs4() {
        return ns4;
    }

    public String getS6() {
        return s6;
    }

    public String getNs6() {
        return ns6;
    }

    public String getTestTeamA() {
        return testTeamA;
    }

    public String getTestTeamB() {
        return testTeamB;
    }

    public String getTestTeamARate1() {
        return testTeamARate1;
    }

    public String getTestTeamARate2() {
        return testTeamARate2;
    }

    public String getTestTeamBRate1() {
        return testTeamBRate1;
    }

    public String getTestTeamBRate2() {
        return testTeamBRate2;
    }

    public String getTeamABanner() {
        return teamABanner;
    }

    public String getTeamBBanner() {
        return teamBBanner;
    }

    public String getCricketexpertAdcontent() {
        return cricketexpertAdcontent;
    }

    public String getCricketExpert() {
        return cricketExpert;
    }

    public String getCricketExperttimer() {
        return cricketExperttimer;
    }

    public String getCricketExperturl() {
        return cricketExperturl;
    }

    public String getCricketExpertredirecturl() {
        return cricketExpertredirecturl;
    }

    public String getCricketExpertfooter() {
        return cricketExpertfooter;
    }

    public String getCricketExpertfooterurl() {
        return cricketExpertfooterurl;
    }

    public String getCricketExpertfooterredirect() {
        return cricketExpertfooterredirect;
    }
}
