/*
 * Shows a mixed list of match rows and ad rows, where a null entry in the list marks an ad slot.
 * getItemViewType picks the row type, onCreateViewHolder inflates a match layout or an ad layout,
 * and onBindViewHolder fills only match rows. Each bind labels the match as Result, Today,
 * Upcoming or Live from the result text, the match date and the embedded match JSON. It then tints
 * the badge to match and toggles the score views. Ad rows get their banner once, when their holder
 * is created.
 */
package fast.live.myapplication.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.Jsondata;
import fast.live.myapplication.ftr_model.MainJsonData;
import fast.live.myapplication.ftr_model.MainJsonRuns;
import fast.live.myapplication.ftr_model.newclasss.MultimatchPojo;
import fast.live.myapplication.ftr_utility.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class MultiMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference from the caller, and entries may be null to mark ad rows.
     */
    ArrayList<MultimatchPojo> matches;
    private Activity activity;
    /**
     * todayDate is formatted once when the adapter is built, as dd-MM-yyyy in the default locale,
     * and stays fixed for the adapter's life. A row counts as Today only when its trimmed match
     * date string is exactly equal to it.
     */
    private String imageBaseUrl, todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

    public MultiMatchAdapter(Activity activity, ArrayList<MultimatchPojo> matches,
                             String imageBaseUrl) {
        this.matches = matches;
        this.activity = activity;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The first row is always a match row, never an ad.
        if (position == 0) {
            return 0;
        }

        // null entries are ad slots
        if (matches.get(position) == null) {
            return 1;

        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Ad holders need no binding, because their banner was requested when the holder was
        // created.
        if (holder instanceof MatchViewHolder) {

            final MatchViewHolder viewHolder = (MatchViewHolder) holder;
            final MultimatchPojo results = matches.get(position);

            viewHolder.titleText.setText(results.getTitle() + "");
            viewHolder.timeText.setText(results.getMatchtime() + "");
            viewHolder.teamAName.setText(results.getTeama() + "");
            viewHolder.teamBName.setText(results.getTeamb() + "");

            // The image URL is the base URL followed by the image name; a null name clears the
            // image the recycled view last showed.
            if (results.getTeamaimage() != null) {
                Glide.with(activity)
                        .load(imageBaseUrl + results.getTeamaimage())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.ic_launcher)
                                .centerInside()
                                .error(R.mipmap.ic_launcher)
                        )
                        .into(viewHolder.teamAImage);
            } else {
                Glide.with(activity).clear(viewHolder.teamAImage);
            }

            if (results.getTeambimage() != null) {
                Glide.with(activity)
                        .load(imageBaseUrl + results.getTeambimage())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside().error(R.mipmap.ic_launcher))
                        .into(viewHolder.teamBImage);
            } else {
                Glide.with(activity).clear(viewHolder.teamBImage);
            }

            // The match JSON is parsed only when the string is non-empty. Otherwise jsondatas
            // stays null, which later skips the live-score section.
            MainJsonData jsondatas = null;
            if (results.getJsondata().length() > 0) {
                Gson gson = new Gson();
                jsondatas = gson.fromJson(results.getJsondata(), MainJsonData.class);
            }

            // Picks the badge text: any non-blank result means Result. Otherwise a match date
            // equal to today's string gives Today, and any other date gives Upcoming.
            if (results.getResult().trim().length() > 0) {
                viewHolder.liveText.setText("Result");
            } else {
                if (todayDate.trim().equals(results.getMatchdate().trim())) {
                    viewHolder.liveText.setText("Today");
                } else {
                    viewHolder.liveText.setText("Upcoming");
                }
            }

            // Finished match: the badge is tinted orange, the result text is shown, and scores and
            // overs A are hidden.
            if (results.getResult().trim().length() > 0) {

                viewHolder.liveText.setText("Result");
                // mutate gives this badge its own drawable state, so tinting it does not recolour
                // other views that share the same background resource.
                Drawable mDrawableA = viewHolder.liveText.getBackground().mutate();
                mDrawableA = DrawableCompat.wrap(mDrawableA);
                DrawableCompat.setTint(mDrawableA, Color.parseColor("#F1AA33"));
                viewHolder.liveText.setBackground(mDrawableA);

                viewHolder.oversA.setVisibility(View.GONE);

                viewHolder.resultText.setVisibility(View.VISIBLE);
                viewHolder.resultText.setText(results.getResult() + "");

                viewHolder.scoreA.setVisibility(View.GONE);
                viewHolder.scoreB.setVisibility(View.GONE);

            } else {
                if (todayDate.trim().equals(results.getMatchdate().trim())) {
                    viewHolder.liveText.setText("Today");
                } else {
                    viewHolder.liveText.setText("Upcoming");
                }
                // A recycled badge drops the tint of a finished or live match.
                DrawableCompat.setTintList(viewHolder.liveText.getBackground().mutate(), null);
                // Not finished: scores, overs A and the result start hidden. Only the scores are
                // shown again, and only if the live check below succeeds.
                viewHolder.scoreA.setVisibility(View.GONE);
                viewHolder.scoreB.setVisibility(View.GONE);
                viewHolder.oversA.setVisibility(View.GONE);
                viewHolder.resultText.setVisibility(View.GONE);

                // Live data needs the parsed match JSON with its inner jsondata; the runs JSON is
                // parsed here but its value is not used, and is null when empty or missing.
                if (jsondatas != null && jsondatas.getJsondata() != null) {
                    Jsondata jsondata = jsondatas.getJsondata();
                    MainJsonRuns mainJsonRuns = new Gson().fromJson(results.getJsonruns(), MainJsonRuns.class);
                    if (mainJsonRuns != null) {
                        mainJsonRuns.getJsonruns();
                    }

                    // Any bowler value other than "0" (case ignored) marks the match as Live. The
                    // label, the red tint and the two visible scores then replace the Today or
                    // Upcoming state.
                    if (!jsondata.getBowler().equalsIgnoreCase("0")) {
                        viewHolder.liveText.setText("Live");

                        viewHolder.scoreA.setVisibility(View.VISIBLE);
                        viewHolder.scoreB.setVisibility(View.VISIBLE);
                        viewHolder.resultText.setVisibility(View.GONE);
                        Drawable mDrawable = viewHolder.liveText.getBackground().mutate();
                        mDrawable = DrawableCompat.wrap(mDrawable);
                        DrawableCompat.setTint(mDrawable, Color.parseColor("#E02F2F"));
                        viewHolder.liveText.setBackground(mDrawable);
                    }

                    // Score and overs texts are filled whenever the inner jsondata exists, even
                    // while they stay hidden. Overs A gets a wrapper, so a value of " 12.3 " shows
                    // as Overs (12.3).
                    viewHolder.scoreA.setText(jsondata.getWicketA() + "");
                    viewHolder.scoreB.setText(jsondata.getWicketB() + "");
                    viewHolder.oversA.setText("Overs (" + jsondata.getOversA().trim() + ")");
                    viewHolder.oversB.setText(jsondata.getOversB() + "");

                    // The share listener is attached only in this branch, and it reads the
                    // holder's texts when tapped.
                    viewHolder.commentaryIcon.setOnClickListener(new MatchShareClickListener(this, viewHolder));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        // Type 0 inflates a match row and type 1 an ad row; any other type falls back to a match
        // row.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_crick_view_sid, viewGroup, false);
                return new MatchViewHolder(view);

            case 1:
                return new MultiMatchAdViewHolder(
                        LayoutInflater.from(viewGroup.getContext())
                                .inflate(R.layout.item_row_adview, viewGroup, false));

            default:
                break;
        }
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_crick_view_sid, viewGroup, false);
        return new MatchViewHolder(view);
    }

    /**
     * An inner class so it can reach the adapter's activity. The native banner is requested once
     * per created holder, and recycling the holder requests no other, since binding skips ad rows.
     */
    public class MultiMatchAdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adContainer;

        public MultiMatchAdViewHolder(View view) {
            super(view);

            adContainer = view.findViewById(R.id.nativeBannerAds1);

            AdLoader.getInstance(activity)
                    .showNativeBanner(adContainer);
        }
    }
}
