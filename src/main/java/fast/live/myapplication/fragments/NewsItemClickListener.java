/*
 * Opens NewsDetailActivity for a tapped news row, passing the item's id as "news_id". The row
 * position indexes NewsFragment's newsItems.
 */
package fast.live.myapplication.fragments;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.NewsDetailActivity;
import fast.live.myapplication.ftr_utility.RecyclerClickListener;

class NewsItemClickListener implements RecyclerClickListener {
    final NewsFragment fragment;

    NewsItemClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int pos) {
        try {
            Intent intent = new Intent(fragment.getActivity(), NewsDetailActivity.class);
            // A position with no item, or a fragment with no activity, throws, and the empty catch
            // drops the tap.
            intent.putExtra("news_id", fragment.newsItems.get(pos).getId());
            fragment.getActivity().startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    public void onItemLongClick(View view, int pos) {
    }
}
