/*
 * Caches a match row's title, venue, time, result, both team names and both team logo views for
 * UpcomingMatchAdapter, which inflates either adapter_upcoming_home or item_upcoming_sid for it.
 * findViewById gives null for any id the inflated layout lacks, and setting text on such a field
 * would then throw.
 */
package fast.live.myapplication.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

public class UpcomingMatchViewHolder extends RecyclerView.ViewHolder {

    public TextView leftTeamText;

    public ImageView leftTeamImage;

    public TextView matchTimeText;

    public TextView resultText;

    public TextView rightTeamText;

    public ImageView rightTeamImage;

    public TextView titleText;

    public TextView venueText;



    /**
     * The lookups run once per holder, not once per bind.
     */
    public UpcomingMatchViewHolder(View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.txtTitle);
        this.resultText = itemView.findViewById(R.id.txtResult);
        this.venueText =itemView.findViewById(R.id.txtVenue);
        this.matchTimeText = itemView.findViewById(R.id.txtMatchTime);
        this.leftTeamText = itemView.findViewById(R.id.txtLeftSideTeam);
        this.rightTeamText = itemView.findViewById(R.id.txtRightSideTeam);
        this.leftTeamImage = itemView.findViewById(R.id.leftSideTeamImg);
        this.rightTeamImage = itemView.findViewById(R.id.rightSideTeamImg);
    }
}
