package fast.live.myapplication.api;

import com.google.gson.r;

import fast.live.myapplication.ftr_model.MatchResultModel;
import fast.live.myapplication.ftr_model.MatchStatsModel;
import fast.live.myapplication.ftr_model.PointsTableModel;
import fast.live.myapplication.ftr_model.SeriesMatchModel;
import fast.live.myapplication.ftr_model.newclasss.AllSeriesModel;
import fast.live.myapplication.ftr_model.newclasss.GetAllPlayersPojo;
import fast.live.myapplication.ftr_model.newclasss.GetLiveLinePojo;
import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;
import fast.live.myapplication.ftr_model.newclasss.MultimatchPojo;
import fast.live.myapplication.ftr_model.news.full.FullNewsModel;
import fast.live.myapplication.ftr_model.news.list.NewsListModel;

import i.e2.a;
import i.e2.e_2;
import i.e2.f_2;
import i.e2.o;
import i.j;

import java.util.ArrayList;
import java.util.Map;

/**
 * Paths are relative to the base URL of the client this service is created from. getApi always
 * targets the FCM host, so only sendFcmMessage fits it; the other paths need a service from
 * createApi with a different base URL.
 */
public interface ApiService {

    @f_2("upcomingMatches")
    j<GetUpcomingMatchesPojo> getUpcomingMatches();

    @f_2("LiveLine")
    j<ArrayList<MultimatchPojo>> getLiveLine();

    /**
     * The whole map is passed as the single request argument marked a. Its keys are not checked
     * here, so they must already match what the endpoint reads.
     */
    @o("LiveLine_Match")
    j<ArrayList<GetLiveLinePojo>> getLiveLineMatches(@a Map<String, String> matchData);

    @o("MatchResults")
    j<MatchResultModel> getMatchResults(@a Map<String, String> matchData);

    @o("SeriesMatches")
    j<ArrayList<SeriesMatchModel>> getSeriesMatches(@a Map<String, String> matchData);

    @o("LiveSeries")
    j<ArrayList<AllSeriesModel>> getLiveSeries();

    @o("Pointstable")
    j<PointsTableModel> getPointsTable(@a Map<String, String> PointsTableData);

    @o("MatchStats")
    j<MatchStatsModel> getMatchStats(@a Map<String, String> newMatchData);

    @o("GetAllPlayers")
    j<GetAllPlayersPojo> getAllPlayers(@a Map<String, String> newMatchData);

    @o("fcm/send")
    j<com.google.gson.o> sendFcmMessage(@a r data);


    @f_2("app-promo/Cricket/latest_news.php")
    j<NewsListModel> getLatestNews();

    /**
     * news_id is sent as one named field, and e_2 marks the request as carrying such fields.
     */
    @e_2
    @o("app-promo/Cricket/full_news.php")
    j<FullNewsModel> getFullNews(@i.e2.c_2("news_id") String newsId);

}
