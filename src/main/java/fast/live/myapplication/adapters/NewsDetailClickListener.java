/*
 * Opens the news detail screen for the item at a position fixed at bind time, passing that item's
 * id as the news_id extra. The item is looked up in NewsAdapter's list when the tap happens.
 */
package fast.live.myapplication.adapters;

import android.content.Intent;
import android.view.View;

import fast.live.myapplication.ftr_actvty.NewsDetailActivity;

class NewsDetailClickListener implements View.OnClickListener {
    final NewsAdapter owner;
    final int position;

    NewsDetailClickListener(NewsAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.activity, NewsDetailActivity.class);
        intent.putExtra("news_id", owner.items.get(position).getId());
        owner.activity.startActivity(intent);
    }
}
