/*
 * Shows a series' matches in a RecyclerView, each as a card with title, venue, time, both team
 * names and logos, and a result line. The list is typed as Object, but each entry is cast to
 * SeriesMatchModel on bind. Logos load through Glide from imageBaseUrl plus each team's image
 * name. The public context is shared with the click handlers, which read it to start
 * MatchDetailsActivity when a card is tapped.
 */
package fast.live.myapplication.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.SeriesMatchModel;

import java.util.ArrayList;

public class SeriesMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by ResultMatchClickHandler and ResultMatchClickListener to build and start their
     * intents.
     */
    public Context context;
    /**
     * Joined by plain concatenation to each team image name; for example, base "img/" and name
     * "ind.png" give "img/ind.png".
     */
    private String imageBaseUrl;
    ArrayList<Object> matches;

    /**
     * Holds the card's views, with all ids looked up in item_upcoming_sid, the only layout
     * onCreateViewHolder inflates.
     */
    public class SeriesMatchViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout cardView;
        public TextView leftTeamText;
        public ImageView leftTeamImage;
        public TextView matchTimeText;
        public TextView resultText;
        public TextView rightTeamText;
        public ImageView rightTeamImage;
        public TextView titleText;
        public TextView venueText;

        public SeriesMatchViewHolder(View itemView) {
            super(itemView);
            // cardView is the tap target for the whole row.
            this.cardView = itemView.findViewById(R.id.card_view);
            this.titleText = itemView.findViewById(R.id.txtTitle);
            this.venueText =itemView.findViewById(R.id.txtVenue);
            this.resultText = itemView.findViewById(R.id.txtResult);
            this.matchTimeText = itemView.findViewById(R.id.txtMatchTime);
            this.leftTeamText = itemView.findViewById(R.id.txtLeftSideTeam);
            this.rightTeamText = itemView.findViewById(R.id.txtRightSideTeam);
            this.leftTeamImage = itemView.findViewById(R.id.leftSideTeamImg);
            this.rightTeamImage = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    public SeriesMatchAdapter(Context context, ArrayList<Object> items, String imageBaseUrl) {
        this.matches = items;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }





    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       try {
	           // The item cast below throws ClassCastException for any entry that is not a
	           // SeriesMatchModel. The catch swallows it, like any other exception, so the row
	           // keeps whatever was set before the failure.
	           SeriesMatchViewHolder matchViewHolder =(SeriesMatchViewHolder)holder;

	           final SeriesMatchModel match = (SeriesMatchModel) matches.get(position);
	                // The title joins both team names with the match title; for example, teams "A"
	                // and "B" with title "1st T20" give "A Vs B 1st T20".
	                matchViewHolder.titleText.setText("" + match.getTeama() + " Vs " + match.getTeamb() + " " + match.getTitle());
	                matchViewHolder.venueText.setText(match.getVenue());
	                matchViewHolder.matchTimeText.setText(match.getMatchtime());
	                matchViewHolder.leftTeamText.setText(match.getTeama());
	                matchViewHolder.rightTeamText.setText(match.getTeamb());
	                // With no image name the view is cleared, so a recycled row drops the previous
	                // team's logo.
	                if (match.getTeamaimage() != null) {
	                	Glide.with(context)
						.load(imageBaseUrl 
						        + match.getTeamaimage())
						.apply(new RequestOptions()
								.placeholder(R.drawable.noti_icon)
								.centerInside().error(
										R.drawable.noti_icon))
						.into(matchViewHolder.leftTeamImage);
	                    
	                } else {
	                    Glide.with(context).clear(matchViewHolder.leftTeamImage);
	                }
	                if (match.getTeambimage() != null) {
	                	Glide.with(context)
						.load(imageBaseUrl 
						        + match.getTeambimage())
						.apply(new RequestOptions()
								.placeholder(R.drawable.noti_icon)
								.centerInside().error(
										R.drawable.noti_icon))
						.into(matchViewHolder.rightTeamImage);
	                  
	                } else {
	                    Glide.with(context).clear(matchViewHolder.rightTeamImage);
	                }
	                // A result must be non-null and non-empty. The text is set only here, so a
	                // recycled row without a result keeps the old text, which is then hidden
	                // below.
	                if (match.getResult() != null && match.getResult().length() > 0) {
	                    matchViewHolder.resultText.setText(match.getResult());
	                    matchViewHolder.cardView.setOnClickListener(new ResultMatchClickListener(this,match));
	                }
	           
	                // Shown only for a match with a result; the click handler below always wins.
	                matchViewHolder.resultText.setVisibility(match.getResult() != null && match.getResult().length() > 0 ? View.VISIBLE : View.GONE);
	                matchViewHolder.cardView.setOnClickListener(new ResultMatchClickHandler(this, match));
			} catch (Exception e) {
			}
    }

    	
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    	// Every view type gets the same card layout.
    	return new SeriesMatchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming_sid, parent, false));
    }
}
