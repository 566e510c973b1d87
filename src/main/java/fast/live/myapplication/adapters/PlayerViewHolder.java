/*
 * Caches the views of one batting row, found once by id when the row is inflated, so PlayerAdapter
 * can rebind them for each player without searching the layout again.
 */
package fast.live.myapplication.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

public class PlayerViewHolder extends RecyclerView.ViewHolder {
    /**
     * PlayerAdapter sets the text and colour of each of these on every bind.
     */
    public TextView playerNameText, scoreText, ballsText, foursText, sixText, strikeRateText, outByText;
    public ImageView playerImage;

    public PlayerViewHolder(View itemView) {
        super(itemView);

        playerNameText = itemView.findViewById(R.id.txtPlayerName);
        scoreText = itemView.findViewById(R.id.txtPlayerScore);
        ballsText = itemView.findViewById(R.id.txtPlayerBalls);
        foursText = itemView.findViewById(R.id.txtPlayerFours);
        sixText = itemView.findViewById(R.id.txtPlayerSix);
        strikeRateText = itemView.findViewById(R.id.txtPlayerSR);
        outByText = itemView.findViewById(R.id.outBy);
        playerImage = itemView.findViewById(R.id.img_player);
    }
}
