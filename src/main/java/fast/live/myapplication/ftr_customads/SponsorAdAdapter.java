/*
 * Adapter that shows sponsored apps in a RecyclerView. Each row shows a name, a description, an
 * icon loaded from the portal, and an action label. The label depends on the app type and whether
 * the package is already installed. Each bind attaches a click listener that reads the label back
 * to choose between launching the app and opening its link. That listener then calls reportClick.
 * The static app id set through setAppId is shared by every adapter instance and goes into the
 * click JSON.
 */
package fast.live.myapplication.ftr_customads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.live.cricket.feature.R;

import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.ftr_customads.ads.AdSettingsResponce;
import fast.live.myapplication.ftr_customads.ads.CustomAdsClass;
import fast.live.myapplication.ftr_customads.ads.LogUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SponsorAdAdapter extends RecyclerView.Adapter<SponsorAdAdapter.SponsorViewHolder> {

    Context context;
    List<AdSettingsResponce.CustomAdsAppListItem> items;
    /**
     * Static, so the last value set applies to all adapters. It stays null until setAppId is
     * called.
     */
    public static String appId;
    public SponsorAdAdapter(List<AdSettingsResponce.CustomAdsAppListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packagename, 0);
            // An installed but disabled app counts as not installed.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    final void reportClick(String token) {
        try {
            JSONObject json = new JSONObject();
            // org.json drops a key whose value is null, so "app_id" is left out while appId is
            // unset.
            json.put("app_id", appId);
            json.put("request_id", token);
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
    public static void setAppId(String id){
        appId =id;
    }

    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new SponsorViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_item_sponser_ad, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull SponsorViewHolder holder, int position) {
        holder.titleView.setText(items.get(position).getAppName());
        holder.descriptionView.setText(items.get(position).getAppDescription());
        holder.titleView.setSelected(true);
        holder.titleView.hasFocusable();
        holder.titleView.setSelected(true);

        // The icon path from the item is appended directly to the portal URL, so it must be
        // relative to that base.
        String url = ApiClient.portalUrl + items.get(position).getAppIcon();

        Glide.with(context).load(url).into(holder.imageView);
        LogUtils.d("app_type","::"+items.get(position).getApp_type().toLowerCase());
        // An app type of "web" in any letter case gets the web label, and any other type gets the
        // Android label. Installed packages then get relabelled below.
        holder.installView.setText(items.get(position).getApp_type().toLowerCase().equals("web")? CustomAdsClass.WEB:CustomAdsClass.ANDROID);
        try{
            if(isPackageInstalled(context,items.get(position).getAppPackage())){
                // This label is what the click listener checks to pick a launch intent over the
                // link.
                holder.installView.setText(CustomAdsClass.ANDROID_ENGAGAUGE);
            }

        }catch (Exception e){
            // A failed lookup leaves the label set from the app type.
            e.printStackTrace();
        }


        // A new listener is made on every bind and fixes this position. It relies on the list not
        // shifting between binds.
        holder.itemView.setOnClickListener(new AppItemClickListener(this, holder, position));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inner class; it looks up the row's views once, when the row is inflated.
     */
    public class SponsorViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView, descriptionView , installView;

        public SponsorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.more_txt);
            descriptionView = itemView.findViewById(R.id.sponser_desc);
            imageView = itemView.findViewById(R.id.sponser_image);
            installView= itemView.findViewById(R.id.install_txt);

        }


    }

}
