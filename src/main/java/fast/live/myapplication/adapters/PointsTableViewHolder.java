/*
 * Caches the seven text views of one points table row, each found by id once when the row is
 * inflated. Whatever adapter uses this holder can then set their texts on each bind without
 * searching the layout again.
 */
package fast.live.myapplication.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

public class PointsTableViewHolder extends RecyclerView.ViewHolder {
    public TextView teamNameText, pointsText, winsText, lossText, noResultText, playedText, nrrText;

    public PointsTableViewHolder(View itemView) {
        super(itemView);

        teamNameText = itemView.findViewById(R.id.teamName);
        pointsText = itemView.findViewById(R.id.teamPoints);
        winsText = itemView.findViewById(R.id.teamWins);
        lossText = itemView.findViewById(R.id.teamLoss);
        noResultText = itemView.findViewById(R.id.teamNrs);
        playedText = itemView.findViewById(R.id.teamPlay);
        nrrText = itemView.findViewById(R.id.teamNRR);
    }
}
