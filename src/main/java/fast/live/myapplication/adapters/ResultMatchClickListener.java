/*
 * Builds the same MatchDetailsActivity intent as ResultMatchClickHandler, with the same four
 * extras, and starts it from the adapter's context. SeriesMatchAdapter attaches one to a card only
 * when the match has a non-empty result, then replaces it with a ResultMatchClickHandler in the
 * same bind.
 */
package fast.live.myapplication.adapters;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.MatchDetailsActivity;
import fast.live.myapplication.ftr_model.SeriesMatchModel;

class ResultMatchClickListener implements android.view.View.OnClickListener {

	 SeriesMatchAdapter adapter;
	 SeriesMatchModel match;
	 ResultMatchClickListener(SeriesMatchAdapter adapter,
			SeriesMatchModel match) {
		this.adapter = adapter;
		this.match = match;
	}
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, MatchDetailsActivity.class);
		intent.putExtra("MatchId", ""
                + match.getMatchid());
		intent.putExtra("MatchType", "Result" );
		intent.putExtra("MatchT", match.getMatchtype());
        intent.putExtra("Match", ""
                + match.getTitle());
        
        adapter.context.startActivity(intent);
		
	}

	

	
	

}
