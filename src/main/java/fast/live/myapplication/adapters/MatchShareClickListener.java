/*
 * Sends a topic notification describing one match row when its icon is tapped. Both texts are
 * built from what the holder's views show at click time, not from the data the row was bound with.
 */
package fast.live.myapplication.adapters;

import android.view.View;

import fast.live.myapplication.ftr_utility.FcmNotifier;
import fast.live.myapplication.ftr_utility.Logger;

class MatchShareClickListener implements View.OnClickListener {
    final MatchViewHolder holder;

    MatchShareClickListener(MultiMatchAdapter adapter, MatchViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Logger.logEvent("mScheduler ", " CALLED ");
        // The title reads as title | team A VS team B. The body is team A | score B | result, for
        // example A | 180/4 | won.
        FcmNotifier.sendTopicNotification(
                "" + holder.titleText.getText().toString() + " | " + holder.teamAName.getText().toString() + " VS " + holder.teamBName.getText().toString(),
                "" + holder.teamAName.getText().toString() + " | " + holder.scoreB.getText().toString() + " | " + holder.resultText.getText().toString());

        Logger.logEvent("mScheduler ", " CALLED ");

    }
}
