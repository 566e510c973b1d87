/*
 * Opens MatchDetailsActivity for a tapped row of LiveMatchesFragment's matches list, passing the
 * match id, a display name, a live/result kind and the match type as string extras. When the row's
 * JSON payload parses to a nested jsondata object, the name is cut from its title and the kind is
 * "Live". Otherwise the row's own title is used with "Result". Any exception is logged and the tap
 * opens nothing.
 */
package fast.live.myapplication.fragments;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;
import fast.live.myapplication.ftr_model.Jsondata;
import fast.live.myapplication.ftr_model.MainJsonData;
import fast.live.myapplication.ftr_model.newclasss.MultimatchPojo;
import fast.live.myapplication.ftr_utility.RecyclerClickListener;

class MatchClickListener implements RecyclerClickListener {
    final LiveMatchesFragment fragment;

    MatchClickListener(LiveMatchesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        try {
            Intent intent = new Intent(fragment.getActivity(), MatchDetailsActivity.class);
            // pos indexes the same list that MatchListCallback fills with null ad entries, so a
            // tap on one of those throws here and ends in the catch.
            intent.putExtra("MatchId", "" + fragment.matches.get(pos).getMatchid());
            MultimatchPojo match = fragment.matches.get(pos);
            if (match.getJsondata().length() > 0) {
                MainJsonData mainJsonData = new Gson().fromJson(match.getJsondata(), MainJsonData.class);
                // Without the inner jsondata the match opens as a result, like one without JSON.
                if (mainJsonData != null && mainJsonData.getJsondata() != null) {
                    Jsondata jsondata = mainJsonData.getJsondata();
                    if (jsondata != null) {
                        String matchName = "";
                        // Example titles: "A vs B Match 3" gives "A vs B " (the text before
                        // "Match", with its trailing space kept), and "A vs B" with no "|" is used
                        // whole.
                        if (jsondata.getTitle().contains("Match")) {
                            matchName = matchName + jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("Match"));
                        } else if (!jsondata.getTitle().contains("|")) {
                            matchName = matchName + jsondata.getTitle();
                        } else if (jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).contains("C.RR")) {
                            // split takes a regular expression, so the dot in "C.RR" matches any
                            // character; "A vs B C.RR 5.2|x" leaves "A vs B " as the first piece.
                            String[] spilts = jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|")).split("C.RR");
                            if (spilts[0] != null) {
                                // Drops the last character, which is the space before "C.RR" in
                                // the example above. An empty first piece makes substring get -1,
                                // and the tap ends in the catch.
                                matchName = matchName + spilts[0].substring(0, spilts[0].length() - 1);
                            }
                        } else {
                            matchName = matchName + jsondata.getTitle().substring(0, jsondata.getTitle().indexOf("|"));
                        }
                        intent.putExtra("Match", matchName);
                        intent.putExtra("MatchType", "Live");

                    }
                } else {
                    intent.putExtra("MatchType", "Result");
                    intent.putExtra("Match", fragment.matches.get(pos).getTitle());
                }

            } else {
                intent.putExtra("MatchType", "Result");
                intent.putExtra("Match", fragment.matches.get(pos).getTitle());
            }
            intent.putExtra("MatchT", "" + fragment.matches.get(pos).getMatchtype());
            fragment.startActivity(intent);
        } catch (Exception e) {
            Log.e("MATCH", "cannot open match " + pos, e);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
