/*
 * Lists news items with ad rows mixed in, where a null item marks an ad slot. getItemViewType
 * chooses the row type and onCreateViewHolder inflates a news card or an ad row. onBindViewHolder
 * fills news cards with thumbnail, title and date, and wires a tap on the card to
 * NewsDetailClickListener. Ad rows request their native banner when the holder is built.
 */
package fast.live.myapplication.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_model.news.list.NewsItem;
import fast.live.myapplication.ftr_utility.AdLoader;
import fast.live.myapplication.ftr_utility.Logger;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Overwritten on every bind, so it refers only to the holder bound most recently.
     */
    public NewsViewHolder currentHolder;
    List<NewsItem> items;
    Activity activity;

    public NewsAdapter(List<NewsItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Logs whether the entry is null before the type is chosen, so every type lookup writes a
        // log event.
        Logger.logEvent("fbAd", "=>NativeAdHolder" + (items.get(position) == null));
        // Position 0 is always a news row. Later positions are news unless their item is null.
        if (position == 0)
            return 0;

        // null entries are ad slots
        if (items.get(position) != null)
            return 0;

        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof NewsViewHolder) {
            currentHolder = (NewsViewHolder) holder;
            // thumbnail(0.5f) first shows a half-size load of the same image while the full one
            // arrives.
            Glide.with(activity).load(items.get(pos).getThumb()).thumbnail(0.5f).into(currentHolder.thumbImage);
            currentHolder.titleText.setText(items.get(pos).getTitle());
            currentHolder.dateText.setText(items.get(pos).getDate());

            // The listener keeps pos from this bind and reads the item from the list only when
            // tapped.
            currentHolder.cardLayout.setOnClickListener(new NewsDetailClickListener(this, pos));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Logger.logEvent("ADMOB", "=>VIEWTYPE" + viewType);

        View view;
        // Type 1 builds an ad row; 0 and any other value give a news card.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_news_list, parent,
                                false);
                return new NewsViewHolder(view);

            case 1:
                return new NewsAdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_row_adview, parent, false));
        }
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news_list, parent,
                        false);
        return new NewsViewHolder(view);
    }

    /**
     * Requests the banner in the constructor, once per holder created, and binding does nothing
     * for this holder type.
     */
    public class NewsAdViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout adContainer;
        public NewsAdViewHolder(View view) {
            super(view);

            adContainer = view.findViewById(R.id.nativeBannerAds1);

            AdLoader.getInstance(activity)
                    .showNativeBanner(adContainer);

            Logger.logEvent("fbAd", "=>NativeAdHolder");

        }


    }


    public class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView titleText, dateText;
        public RelativeLayout cardLayout;


        public NewsViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.iv_image_thumb);
            titleText = itemView.findViewById(R.id.tv_short_news);
            dateText = itemView.findViewById(R.id.tv_release_time);
            cardLayout = itemView.findViewById(R.id.rl_card);
        }
    }
}
