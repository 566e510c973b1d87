/*
 * Shows a points table in a RecyclerView, one row per PointsTableModel.Pointsst entry inflated
 * from adapter_points_table. onCreateViewHolder inflates the row, onBindViewHolder copies seven
 * fields of the entry at that position into the holder's text views, and getItemCount reports the
 * list size.
 */
package fast.live.myapplication.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.PointsTableModel;

import java.util.ArrayList;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableViewHolder> {
    /**
     * Held by reference, so the caller's later changes to the list appear once the adapter is
     * notified.
     */
    ArrayList<PointsTableModel.Pointsst> items;

    public PointsTableAdapter(Context context, ArrayList<PointsTableModel.Pointsst> items, String imageBaseUrl) {
        this.items = items;
    }

    public void onBindViewHolder(PointsTableViewHolder holder, int position) {
        PointsTableModel.Pointsst pointsst = this.items.get(position);
        // Prefixing "" turns each value into a String, so a null field shows as "null" and an int
        // value is never passed to setText(int) as a resource id.
        holder.teamNameText.setText("" + pointsst.getTeamName());
        holder.pointsText.setText("" + pointsst.getPts());
        holder.winsText.setText("" + pointsst.getWon());
        holder.lossText.setText("" + pointsst.getLost());
        holder.noResultText.setText("" + pointsst.getNR());
        holder.playedText.setText("" + pointsst.getMatches());
        holder.nrrText.setText("" + pointsst.getNRR());
    }

    public PointsTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PointsTableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_points_table, parent, false));
    }

    public int getItemCount() {
        return this.items.size();
    }
}
