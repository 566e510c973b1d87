/*
 * Handles the live-match list response for LiveMatchesFragment. On HTTP 200 it clears the
 * fragment's matches, re-adds every returned match with null ad slots between them, refreshes the
 * adapter and stops the swipe spinner. While walking the list it also parses each match's JSON
 * payload and saves any non-empty footer text, URL and redirect values through the fragment's
 * saveSetting.
 */
package fast.live.myapplication.fragments;

import android.text.TextUtils;

import com.google.gson.Gson;

import fast.live.myapplication.ftr_model.Jsondata;
import fast.live.myapplication.ftr_model.MainJsonData;
import fast.live.myapplication.ftr_model.newclasss.MultimatchPojo;
import fast.live.myapplication.ftr_utility.AdLoader;
import fast.live.myapplication.ftr_utility.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class MatchListCallback implements Callback<ArrayList<MultimatchPojo>>{
    final LiveMatchesFragment fragment;

    MatchListCallback(LiveMatchesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<ArrayList<MultimatchPojo>> call, Throwable th) {
        // A network failure is only logged, and the current list is left as it was.
        Logger.logEvent("onFailure ", "" + th.getMessage());
    }

    @Override
    public void onResponse(Call<ArrayList<MultimatchPojo>> call, Response<ArrayList<MultimatchPojo>> response) {
        try {
            // Any other status code skips everything, including stopRefresh.
            if (response.code() == 200) {
                // Clearing first makes each response replace the list instead of appending to it.
                fragment.matches.clear();
                for (int instance = 0; instance < response.body().size(); ++instance) {
                    if (response.body().get(instance).getJsondata().length() > 0) {
                        MainJsonData mainJsonData = new Gson().fromJson(response.body().get(instance).getJsondata(), MainJsonData.class);
                        // A missing inner jsondata skips the footer settings; the match is still
                        // listed.
                        if (mainJsonData != null && mainJsonData.getJsondata() != null) {
                            Jsondata jsondata = mainJsonData.getJsondata();
                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooter())) {
                                // These are written once for each match that has them, so the last
                                // match with a non-empty value decides what is stored.
                                fragment.saveSetting("starMainfooter", jsondata.getCricketExpertfooter());
                            }
                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterurl())) {
                                fragment.saveSetting("starMainfooterurl", jsondata.getCricketExpertfooterurl());
                            }
                            if (!TextUtils.isEmpty(jsondata.getCricketExpertfooterredirect())) {
                                fragment.saveSetting("starMainfooterredirect", jsondata.getCricketExpertfooterredirect());
                            }
                        }
                    }
                    // A Gson parse error on any match throws to the catch, so only the matches
                    // before it stay in the list.
                    fragment.matches.add(response.body().get(instance));
                    // a null entry is inserted every adInterval items
                    if (instance % AdLoader.adInterval == 0) {
                        fragment.matches.add(null);
                    }
                }
                fragment.multiMatchAdapter.notifyDataSetChanged();
                fragment.stopRefresh(fragment.swipeRefresh);
            }
        } catch (Exception e) {
            Logger.logEvent("onFailure ", "" + e.getMessage());
            // The list may be cleared or partly rebuilt here: show it as it is and end the spinner.
            fragment.multiMatchAdapter.notifyDataSetChanged();
            fragment.stopRefresh(fragment.swipeRefresh);
        }
    }
}
