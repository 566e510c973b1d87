/*
 * Callbacks for a tap or long press on a RecyclerView item, given its adapter position.
 */
package fast.live.myapplication.ftr_utility;

import android.view.View;

public interface RecyclerClickListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
