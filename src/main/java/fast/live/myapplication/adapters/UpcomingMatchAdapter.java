/*
 * Lists upcoming matches in a RecyclerView, mixing match rows with native banner ad rows. A null
 * entry after position 0 marks an ad slot: getItemViewType reports it as type 1,
 * onCreateViewHolder inflates the ad row for that type, and onBindViewHolder skips it. Match rows
 * use the home or the side layout depending on isHome, and Glide loads the team logos into them.
 */
package fast.live.myapplication.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.newclasss.GetUpcomingMatchesPojo;
import fast.live.myapplication.ftr_utility.AdLoader;

import java.util.ArrayList;

public class UpcomingMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both as the Glide context and to get the AdLoader instance.
     */
    private Activity activity;
    private boolean isHome;
    ArrayList<GetUpcomingMatchesPojo.AllMatch> matches;

    /**
     * Loads the ad once, when the holder is created. Binding never touches it, so a recycled ad
     * holder keeps what it loaded.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
    	 RelativeLayout bannerAdContainer;
        public AdViewHolder(View itemView) {
            super(itemView);
            bannerAdContainer = itemView.findViewById(R.id.nativeBannerAds1);
            AdLoader.getInstance(activity).showNativeBanner(bannerAdContainer);
        }
    }

    @Override
    public int getItemCount() {
        return this.matches.size();
    }

    /**
     * The list is held by reference, and its nulls must already sit where the ads belong.
     */
    public UpcomingMatchAdapter(Activity activity, ArrayList<GetUpcomingMatchesPojo.AllMatch> items, boolean isHome) {
        this.matches = items;
        this.activity = activity;
        this.isHome = isHome;
    }
    /**
     * Example: [m, m, null, m] gives types 0, 0, 1, 0. Position 0 is type 0 even when its entry is
     * null.
     */
    @Override
    public int getItemViewType(int position) {
        // null entries after the first row are ad slots
        return position == 0 ? 0 : matches.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders fall through here, because their content is set up in their constructor.
        if(holder instanceof UpcomingMatchViewHolder) {
            UpcomingMatchViewHolder matchViewHolder = (UpcomingMatchViewHolder) holder;
            GetUpcomingMatchesPojo.AllMatch match = this.matches.get(position);
            matchViewHolder.titleText.setText(match.getTitle());
            matchViewHolder.venueText.setText(match.getVenue());
            matchViewHolder.matchTimeText.setText(match.getMatchtime());
            matchViewHolder.leftTeamText.setText(match.getTeamA());
            matchViewHolder.rightTeamText.setText(match.getTeamB());
            // Image URLs are built from each match's own base URL plus the team image name; a null
            // name clears the recycled view's old image.
            if (match.getTeamAImage() != null) {
                // getImageUrl comes from the match itself, so each row can use a different base.
                Glide.with(this.activity).load(match.getImageUrl()  + match.getTeamAImage()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher)).into(matchViewHolder.leftTeamImage);
            } else {
                Glide.with(this.activity).clear(matchViewHolder.leftTeamImage);
            }
            if (match.getTeamBImage() != null) {
                Glide.with(this.activity).load(match.getImageUrl()  + match.getTeamBImage()).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher)).into(matchViewHolder.rightTeamImage);
            } else {
                Glide.with(this.activity).clear(matchViewHolder.rightTeamImage);
            }
            // A recycled row whose result was hidden shows the next result.
            if (match.getResult() == null || match.getResult().length() <= 0) {
                // The early return leaves the old result text in place, only hidden.
                matchViewHolder.resultText.setVisibility(View.GONE);
                return;
            }
            matchViewHolder.resultText.setVisibility(View.VISIBLE);
            matchViewHolder.resultText.setText(match.getResult());
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes only from a null entry past position 0.
        if(viewType==1){
            return new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_adview,parent,false)
           );
        }
        // isHome picks adapter_upcoming_home, otherwise item_upcoming_sid; UpcomingMatchViewHolder
        // looks up the same ids in either layout.
        return new UpcomingMatchViewHolder(this.isHome ? LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upcoming_home,parent,false) : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming_sid, parent, false));
    }
}
