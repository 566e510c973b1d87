/*
 * Shows one batting row per player from a shared list, with name, runs, balls, fours, sixes,
 * strike rate, dismissal text and picture. onBindViewHolder sets every text and colour on each
 * bind, so a recycled row carries nothing over from its previous player. The image URL is
 * imageBaseUrl followed by the player's image name. Any exception while binding is printed and
 * swallowed, leaving the row filled only as far as binding got.
 */
package fast.live.myapplication.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.newclasss.GetAllPlayersPojo;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerViewHolder> {
    private Context context;
    private ArrayList<GetAllPlayersPojo.Playerslist> players;
    private String imageBaseUrl;

    public PlayerAdapter(Context context, ArrayList<GetAllPlayersPojo.Playerslist> data,
                         String imageBaseUrl) {

        this.players = data;
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder viewHolder, final int i) {
        try {
            GetAllPlayersPojo.Playerslist list = players.get(i);

            // not-out batsmen are highlighted and marked with "*"
            if (list.getIsnotout() == 1) {
                viewHolder.playerNameText.setText(list.getPlayerName() + "*");
                viewHolder.playerNameText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                viewHolder.scoreText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                viewHolder.ballsText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                viewHolder.foursText.setTextColor(context.getResources().getColor(R.color.colorAccent));
                viewHolder.sixText.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                // Both branches set all five colours; otherwise a recycled row would keep the
                // accent from a not-out player.
                viewHolder.playerNameText.setText(list.getPlayerName());
                viewHolder.playerNameText.setTextColor(context.getResources().getColor(R.color.txt_blck));
                viewHolder.scoreText.setTextColor(context.getResources().getColor(R.color.txt_blck));
                viewHolder.ballsText.setTextColor(context.getResources().getColor(R.color.txt_blck));
                viewHolder.foursText.setTextColor(context.getResources().getColor(R.color.txt_blck));
                viewHolder.sixText.setTextColor(context.getResources().getColor(R.color.txt_blck));
            }

            // Dismissal text is shown only when non-null and non-blank; otherwise the view is
            // removed from the layout.
            if (list.getOutby() != null && list.getOutby().trim().length() > 0) {
                viewHolder.outByText.setText("" + list.getOutby());
                viewHolder.outByText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.outByText.setVisibility(View.GONE);
            }

            viewHolder.scoreText.setText(list.getRuns() + "");
            viewHolder.ballsText.setText(list.getBalls() + "");
            viewHolder.foursText.setText(list.getFour() + "");
            viewHolder.sixText.setText(list.getSix() + "");

            // Strike rate is runs per 100 balls: 30 runs from 20 balls gives 30 / 20 * 100 = 150,
            // which DecimalFormat's default pattern shows as 150. Zero runs skips the division and
            // shows 0.00.
            String sr;
            if (list.getRuns() == 0) {
                sr = "0.00";
            } else {
                DecimalFormat df = new DecimalFormat();
                double srVal = ((double) list.getRuns()) / ((double) list.getBalls()) * 100;
                sr = df.format(srVal) + "";
            }

            viewHolder.strikeRateText.setText(sr);

            // An empty image name skips loading and clears a recycled row's previous picture.
            if (!TextUtils.isEmpty(list.getPlayerImage())) {
                Glide.with(context).load(imageBaseUrl + list.getPlayerImage())
                        .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).centerInside())
                        .error(R.mipmap.ic_launcher)
                        .into(viewHolder.playerImage);
            } else {
                Glide.with(context).clear(viewHolder.playerImage);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        View view = LayoutInflater.from(vg.getContext())
                .inflate(R.layout.adapter_player_item, vg, false);
        return new PlayerViewHolder(view);
    }
}
