/*
 * Holds the views of one match row in the multi-match list, looked up once when the row is
 * inflated so MultiMatchAdapter can rebind them without searching the layout again. Each field is
 * filled from an id in the row layout, and an id missing from the inflated layout leaves its field
 * null.
 */
package fast.live.myapplication.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

public class MatchViewHolder extends RecyclerView.ViewHolder {
    /**
     * Scores and overs start in whatever visibility the layout sets, and the adapter switches them
     * per match state on each bind.
     */
    public TextView timeText, resultText, liveText, titleText, teamAName, teamBName,
            scoreA, oversA, scoreB, oversB;
    public ImageView teamAImage, teamBImage, commentaryIcon;

    public MatchViewHolder(View itemView) {
        super(itemView);
        timeText = itemView.findViewById(R.id.txtTime);
        resultText = itemView.findViewById(R.id.txtResult);
        liveText = itemView.findViewById(R.id.liveTxt);
        titleText = itemView.findViewById(R.id.txtTitle);
        scoreA = itemView.findViewById(R.id.scorea);
        scoreB = itemView.findViewById(R.id.scoreb);
        commentaryIcon = itemView.findViewById(R.id.commetryTxt);
        oversA = itemView.findViewById(R.id.overs);
        oversB = itemView.findViewById(R.id.oversb);

        teamAName = itemView.findViewById(R.id.txtLeftSideTeam);
        teamBName = itemView.findViewById(R.id.txtRightSideTeam);
        teamAImage = itemView.findViewById(R.id.leftSideTeamImg);
        teamBImage = itemView.findViewById(R.id.rightSideTeamImg);
    }

}
