/*
 * Shows finished matches, with an ad row wherever an entry is null. getItemViewType chooses the
 * row type, and onCreateViewHolder inflates a match card or an ad row. onBindViewHolder fills
 * match cards with title, venue, time, teams, result and team images. Each card gets two tap
 * handlers: shareView opens match details through MatchDetailsClickListener, and the commentary
 * icon sends a topic notification through ResultShareClickListener.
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

import fast.live.myapplication.ftr_model.MatchResultModel;
import fast.live.myapplication.ftr_utility.AdLoader;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible so MatchDetailsClickListener can look up an entry by position; null entries
     * are ad rows.
     */
    ArrayList<MatchResultModel.AllMatch> results;
    /**
     * Also read by MatchDetailsClickListener to start the details screen.
     */
    Activity activity;

    public ResultAdapter(Activity activity, ArrayList<MatchResultModel.AllMatch> results) {
        this.results = results;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The first row is always a match card, never an ad.
        if (position == 0) {
            return 0;
        }

        // null entries are ad slots
        if (results.get(position) == null) {
            return 1;

        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders are skipped, because their banner was requested when they were created.
        if (holder instanceof ResultViewHolder) {

            final ResultViewHolder viewHolder = (ResultViewHolder) holder;
            final MatchResultModel.AllMatch results = this.results.get(position);

            viewHolder.titleText.setText(results.getTitle());
            viewHolder.venueText.setText(results.getVenue());
            viewHolder.matchTimeText.setText(results.getMatchtime());
            viewHolder.teamAName.setText(results.getTeamA());
            viewHolder.teamBName.setText(results.getTeamB());
            viewHolder.resultText.setText(results.getResult());
            // Each image URL is the entry's own base URL plus the image name; a null name clears
            // the recycled view's old image.
            if (results.getTeamAImage() != null) {
                Glide.with(activity)
                        .load(results.getImageUrl() + results.getTeamAImage())
                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon))
                        .into(viewHolder.teamAImage);
            } else {
                Glide.with(activity).clear(viewHolder.teamAImage);
            }
            if (results.getTeamBImage() != null) {
                Glide.with(activity)
                        .load(results.getImageUrl() + results.getTeamBImage())
                        .apply(new RequestOptions().placeholder(R.drawable.noti_icon).centerInside().error(R.drawable.noti_icon))
                        .into(viewHolder.teamBImage);
            } else {
                Glide.with(activity).clear(viewHolder.teamBImage);
            }

            // The listener keeps this position and resolves the entry from results only when
            // tapped.
            viewHolder.shareView.setOnClickListener(new MatchDetailsClickListener(this, position));

            // The share listener takes the holder, so it sends whatever texts the card shows at
            // the moment of the tap.
            viewHolder.commentaryIcon.setOnClickListener(new ResultShareClickListener(this, viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Type 1 builds an ad row; 0 and any other value give a match card.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_upcoming_sid, viewGroup, false);
                return new ResultViewHolder(view);

            case 1:
                return new ResultAdViewHolder(
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.item_row_adview, viewGroup, false));

            default:
                break;
        }
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_upcoming_sid, viewGroup, false);
        return new ResultViewHolder(view);
    }

    /**
     * Requests the native banner once, when the holder is created, reaching the adapter's activity
     * through the enclosing instance.
     */
    public class ResultAdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adContainer;

        public ResultAdViewHolder(View view) {
            super(view);

            adContainer = view.findViewById(R.id.nativeBannerAds1);

            AdLoader.getInstance(activity)
                    .showNativeBanner(adContainer);
        }
    }
}
