/*
 * Caches the views of one finished-match card, each found by id once when the card is inflated, so
 * ResultAdapter can rebind them without searching the layout again.
 */
package fast.live.myapplication.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

public class ResultViewHolder extends RecyclerView.ViewHolder {
    /**
     * ResultShareClickListener reads these texts back to build its notification, so they must hold
     * the values last bound.
     */
    public TextView titleText, resultText, venueText, matchTimeText, teamAName, teamBName;
    public ImageView teamAImage, teamBImage, commentaryIcon;
    /**
     * ResultAdapter makes taps on shareView open the match details screen, and taps on
     * commentaryIcon send a notification.
     */
    public RelativeLayout shareView;

    public ResultViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.txtTitle);
        resultText = itemView.findViewById(R.id.txtResult);
        venueText = itemView.findViewById(R.id.txtVenue);
        matchTimeText = itemView.findViewById(R.id.txtMatchTime);
        teamAName = itemView.findViewById(R.id.txtLeftSideTeam);
        teamBName = itemView.findViewById(R.id.txtRightSideTeam);
        teamAImage = itemView.findViewById(R.id.leftSideTeamImg);
        teamBImage = itemView.findViewById(R.id.rightSideTeamImg);

        shareView = itemView.findViewById(R.id.shareView);
        commentaryIcon = itemView.findViewById(R.id.commetryTxt);
    }
}
