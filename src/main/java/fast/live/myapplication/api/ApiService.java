/*
 * Declares the app's Retrofit endpoints, and each method maps one relative path to a Call whose
 * JSON reply the Gson converter reads into the named model type. The paths resolve against the
 * base URL of whichever Retrofit instance builds the proxy, so getApi in ApiClient aims them at
 * the FCM URL and createApi aims them at the URL its caller passes. No request is sent until a
 * caller executes or enqueues the returned Call.
 */
package fast.live.myapplication.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.ArrayList;
import java.util.Map;

public interface ApiService {

    @GET("upcomingMatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    @GET("LiveLine")
    Call<ArrayList<MultimatchPojo>> getLiveLine();

    /**
     * The whole map is passed as the single request body. Its keys are not checked
     * here, so they must already match what the endpoint reads.
     */
    @POST("LiveLine_Match")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineMatches(@Body Map<String, String> matchData);

    /**
     * As with the other Map bodies, the Gson converter writes the map as one flat JSON object with
     * one string field per entry.
     */
    @POST("MatchResults")
    Call<MatchResultModel> getMatchResults(@Body Map<String, String> matchData);

    @POST("SeriesMatches")
    Call<ArrayList<SeriesMatchModel>> getSeriesMatches(@Body Map<String, String> matchData);

    /**
     * This POST sends no body, so the path alone picks the data.
     */
    @POST("LiveSeries")
    Call<ArrayList<AllSeriesModel>> getLiveSeries();

    @POST("Pointstable")
    Call<PointsTableModel> getPointsTable(@Body Map<String, String> PointsTableData);

    @POST("MatchStats")
    Call<MatchStatsModel> getMatchStats(@Body Map<String, String> newMatchData);

    @POST("GetAllPlayers")
    Call<GetAllPlayersPojo> getAllPlayers(@Body Map<String, String> newMatchData);

    /**
     * The JsonObject is written as the JSON body as it stands, and the reply is kept as a raw
     * JsonElement rather than a model.
     */
    @POST("fcm/send")
    Call<JsonElement> sendFcmMessage(@Body JsonObject data);


    @GET("app-promo/Cricket/latest_news.php")
    Call<NewsListModel> getLatestNews();

    /**
     * news_id is sent as one named field, and FormUrlEncoded marks the request as carrying such fields.
     */
    @FormUrlEncoded
    @POST("app-promo/Cricket/full_news.php")
    Call<FullNewsModel> getFullNews(@Field("news_id") String newsId);

}
