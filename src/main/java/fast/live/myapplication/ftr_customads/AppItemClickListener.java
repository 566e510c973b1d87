package fast.live.myapplication.ftr_customads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fast.live.myapplication.ftr_customads.ads.CustomAdsClass;

class AppItemClickListener implements View.OnClickListener {

    final SponsorAdAdapter adapter;
    final int position;
    final SponsorAdAdapter.SponsorViewHolder holder;

    AppItemClickListener(SponsorAdAdapter adapter, SponsorAdAdapter.SponsorViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent i = null;
        // The action is chosen by the label the adapter set on the install view. The
        // ANDROID_ENGAGAUGE label is set only when the package is installed, so a launch intent is
        // used for that case and a view intent for the app link otherwise, or when the installed
        // package has no launcher activity.
        if (holder.installView.getText().toString().equals(CustomAdsClass.ANDROID_ENGAGAUGE)) {
            i = adapter.context.getPackageManager().getLaunchIntentForPackage(adapter.items.get(position).getAppPackage());
        }
        if (i == null) {
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.items.get(position).getAppLink()));

        }
        adapter.context.startActivity(i);
        // A failure in reporting the click is logged and swallowed, so it never undoes the
        // navigation that has already started.
        try {
            adapter.reportClick(adapter.items.get(position).getAppId() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
