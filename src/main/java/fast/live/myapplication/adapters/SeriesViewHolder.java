/*
 * Caches the series name and date range text views of a home_series_adapter row, so SeriesAdapter
 * can fill them on each bind without looking them up again.
 */
package fast.live.myapplication.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

public class SeriesViewHolder extends RecyclerView.ViewHolder {

    public TextView seriesName, dateRange;


    public SeriesViewHolder(View itemView) {
        super(itemView);
        seriesName = itemView.findViewById(R.id.txtSeriesName);
        dateRange = itemView.findViewById(R.id.txtFromTo);

    }

}
