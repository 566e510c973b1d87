/*
 * Sends a topic notification for one result card when its icon is tapped. The title is team A VS
 * team B and the body is title | match time | result, all read from the holder's views at click
 * time.
 */
package fast.live.myapplication.adapters;

import android.view.View;

import fast.live.myapplication.ftr_utility.FcmNotifier;

class ResultShareClickListener implements View.OnClickListener {
    final ResultViewHolder holder;

    ResultShareClickListener(ResultAdapter adapter, ResultViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FcmNotifier.sendTopicNotification(
                "" + holder.teamAName.getText().toString() + " VS " + holder.teamBName.getText().toString(),
                "" + holder.titleText.getText().toString() + " | " + holder.matchTimeText.getText().toString() +" | " + holder.resultText.getText().toString());
    }
}
