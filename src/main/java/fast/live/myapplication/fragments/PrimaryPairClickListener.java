/*
 * On click, logs through the target LiveScoreFragment with the tag field's text as tag and the two
 * primary fields joined by " || ", e.g. "A || B".
 */
package fast.live.myapplication.fragments;

import android.view.View;

class PrimaryPairClickListener implements View.OnClickListener {
    final LiveScoreFragment target;

    PrimaryPairClickListener(LiveScoreFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.logMessage(target.tagInput.getText().toString(),
                target.primaryFirst.getText().toString() + " || " + target.primarySecond.getText().toString());
    }
}
