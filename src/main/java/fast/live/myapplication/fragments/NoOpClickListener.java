/*
 * A click listener that does nothing; the MoreFragment argument is accepted but not kept.
 */
package fast.live.myapplication.fragments;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    NoOpClickListener(MoreFragment fragment) {
    }

    @Override
    public void onClick(View view) {

    }
}
