/*
 * Lists series in a RecyclerView, where each row shows a series name and a start-to-end date range
 * taken from an AllSeriesModel. formatDate turns each stored day-month-year date into a short
 * day-and-month label for that range.
 */
package fast.live.myapplication.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.newclasss.AllSeriesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesViewHolder> {
    ArrayList<AllSeriesModel> seriesList;

    public SeriesAdapter(Context context, ArrayList<AllSeriesModel> list) {
        this.seriesList = list;
    }

    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        AllSeriesModel allSeriesModel = this.seriesList.get(position);
        holder.seriesName.setText("" + allSeriesModel.getSeriesname());
        holder.dateRange.setText(formatDate(allSeriesModel.getStartdate()) + " - " + formatDate(allSeriesModel.getEnddate()));
    }

    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_series_adapter, parent, false));
    }

    public String formatDate(String date) {
        try {
            // Example: "05-03-2023" parses and formats to "05 Mar" in an English locale; both
            // formats use the device's default locale.
            return new SimpleDateFormat("dd MMM").format(new SimpleDateFormat("dd-MM-yyy").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            // A date that fails to parse yields null, which the concatenation in onBindViewHolder
            // prints as "null".
            return null;
        }
    }

    public int getItemCount() {
        return this.seriesList.size();
    }
}
