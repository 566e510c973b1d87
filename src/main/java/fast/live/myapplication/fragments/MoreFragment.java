/*
 * Builds the "more" screen, where bindViews attaches a separate click listener, each given this
 * fragment, to every option in the layout. toggleSubscription flips the user's news topic
 * subscription with Firebase Cloud Messaging. It picks the direction from a stored preference and
 * leaves the preference update and dialog dismissal to the completion listener. openInfoPage
 * starts WebinfoActivity on a page bundled in the app's assets.
 */
package fast.live.myapplication.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.live.cricket.feature.R;

import fast.live.myapplication.ftr_MyCricketApp;
import fast.live.myapplication.ftr_actvty.WebinfoActivity;
import fast.live.myapplication.ftr_customads.PrefKeys;

public class MoreFragment extends BaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void openInfoPage() {
       Intent intent = new Intent(getActivity(), WebinfoActivity.class);
        intent.putExtra("url", "file:///android_asset/static/index1.html");
        intent.putExtra("play", "true");
        startActivity(intent);
    }

    void bindViews(View v) {

        FrameLayout playCric,tv_news,tv_schedule,tv_Tellfriends, tv_Rateus, tv_Moreapps,tv_points;

        playCric = v.findViewById(R.id.playcricket);
        tv_schedule = v.findViewById(R.id.schedularTxt);
        tv_news = v.findViewById(R.id.tv_news);
        tv_Tellfriends = v.findViewById(R.id.tellAfriends);
        tv_Rateus = v.findViewById(R.id.rateTxt);
        tv_Moreapps = v.findViewById(R.id.moreappTxt);
        tv_points = v.findViewById(R.id.pointTxt);

        View viewSubs = v.findViewById(R.id.tv_unsubscribe);
        viewSubs.setOnClickListener(new SubscriptionClickListener(this));
        playCric.setOnClickListener(new PlayCricketClickListener(this));
        tv_news.setOnClickListener(new NewsClickListener(this));
        tv_schedule.setOnClickListener(new SeriesClickListener(this));
        tv_points.setOnClickListener(new SeriesDetailsClickListener(this));
        tv_Tellfriends.setOnClickListener(new ShareAppClickListener(this));
        tv_Rateus.setOnClickListener(new RateAppClickListener(this));
        tv_Moreapps.setOnClickListener(new NoOpClickListener(this));
    }

    public void toggleSubscription() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        // The stored flag is read here, not changed. SubscribeListener sets it to true only after
        // a successful subscribe, so two taps before completion both see the old value.
        Boolean subscribed = PrefKeys.getBooleanPref(PrefKeys.matchNewsSubKey);
            Log.e("data","::"+subscribed);
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setMessage("Please Wait");
        // Subscribed users are unsubscribed and everyone else is subscribed. The matching listener
        // below receives the same dialog.
        Task<Void> task = subscribed ? messaging.unsubscribeFromTopic(ftr_MyCricketApp.topic)
                : messaging.subscribeToTopic(ftr_MyCricketApp.topic);
            OnCompleteListener<Void> listener = subscribed ? new UnsubscribeListener(this,dialog) :new SubscribeListener(this,dialog);

        // The Task completes asynchronously, so the listener dismisses the dialog, not this
        // method.
        task.addOnCompleteListener(listener);

    }
}
