/*
 * On click, logs through the target LiveScoreFragment with the tag field's text as tag and the two
 * secondary fields joined by " || ", e.g. "A || B".
 */
package fast.live.myapplication.fragments;

import android.view.View;

class SecondaryPairClickListener implements View.OnClickListener {
    final LiveScoreFragment target;

    SecondaryPairClickListener(LiveScoreFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.logMessage(target.tagInput.getText().toString(),
                target.secondaryFirst.getText().toString() + " || " + target.secondarySecond.getText().toString());
    }
}
