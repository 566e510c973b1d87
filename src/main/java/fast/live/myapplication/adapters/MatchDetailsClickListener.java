/*
 * Opens the match details screen for one finished match when a row is tapped. It looks up the
 * entry in the owning ResultAdapter's list by the position captured when the row was bound.
 */
package fast.live.myapplication.adapters;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;

class MatchDetailsClickListener implements View.OnClickListener {
    final ResultAdapter owner;
    final int position;

    MatchDetailsClickListener(ResultAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, MatchDetailsActivity.class);
        // Each value is read from the list at click time. Concatenating with an empty string turns
        // the id into a String, and a null title becomes the text null.
        intent.putExtra("MatchId", owner.results.get(position).getMatchId() + "");
        intent.putExtra("MatchType", "Result");
        intent.putExtra("MatchT", owner.results.get(position).getMatchtype());
        intent.putExtra("Match", "" + owner.results.get(position).getTitle());
        owner.activity.startActivity(intent);
    }
}
