/*
 * Shared base for the app's fragments. It hands out service base URLs held in static ApiClient
 * fields and builds a Retrofit ApiService on each request. It also offers helpers for a progress
 * dialog, toasts, swipe-refresh spinners and a connectivity check. isNetworkAvailable counts the
 * device as online only when a connected active network exists and isVpnActive finds no
 * tunnel-like interface. showProgress and showShortToast use the context stored in onCreate, so
 * they must run after it.
 */
package fast.live.myapplication.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.api.ApiService;

import fast.live.myapplication.ftr_utility.FcmNotifier;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment {

    /**
     * Holds the dialog the last showProgress created. It stays null until the first showProgress,
     * and dismissProgress acts on whatever this field holds.
     */
    public ProgressDialog progressDialog;
    private Context context;

    public String getMatchBaseUrl(){
        return ApiClient.matchBaseUrl;
    }

    /**
     * Changes the spinner only while it is spinning and ignores a null layout, so callbacks can
     * call it on every path.
     */
    public void stopRefresh(SwipeRefreshLayout swipeRefresh) {
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    public String getNewsBaseUrl(){
        return ApiClient.newsBaseUrl;
    }

    public String getScheduleBaseUrl() {
        return ApiClient.scheduleBaseUrl;
    }

    public String getImageBaseUrl(){
        return ApiClient.imageBaseUrl;
    }

    /**
     * Returns false when the fragment has no activity, when there is no active network, or when
     * that network is not connected. When isVpnActive is true it also returns false, so callers
     * treat a VPN the same as being offline.
     */
    public boolean isNetworkAvailable() {
       if(getActivity()!=null){
           ConnectivityManager connectivityManager
                   = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
           NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
           if((activeNetworkInfo != null && activeNetworkInfo.isConnected())){
               return !isVpnActive();
           }
       }
       return false;
    }

    /**
     * Each call builds a new Retrofit and a new OkHttpClient through buildRetrofit. Nothing is
     * cached between calls.
     */
    public ApiService getApiService(String baseUrl) {
         Retrofit retrofit = buildRetrofit(baseUrl);
         return retrofit.create(ApiService.class);
    }

    public void dismissProgress() {
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    public Retrofit buildRetrofit(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // The interceptor is added at level NONE, so it logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // A stalled connect or read can wait up to 180 seconds before the request fails and its
        // callback's onFailure runs.
        clientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        clientBuilder.readTimeout(180, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(logging);
        clientBuilder.retryOnConnectionFailure(true);
        builder.client(clientBuilder.build());
        return builder.build();

    }

    /**
     * Uses the context captured in onCreate, so it is null if called before then. A dialog still
     * showing is dismissed before the new one replaces it.
     */
    public void showProgress(String msg) {
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void logMessage(String tag, String msg) {
        FcmNotifier.log(tag,msg);
    }

    public void startRefresh(SwipeRefreshLayout swipeRefresh) {
        if (swipeRefresh != null && !swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This stored field is the context that showProgress and showShortToast use.
        this.context = getContext();
    }

    /**
     * Toasts with the caller's context, but only while the fragment has an activity; when it is
     * detached, nothing is shown.
     */
    public void showToast(Context context, String msg) {
        if(getActivity()!=null){
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a LENGTH_LONG toast with the context stored in onCreate. Unlike showToast, it does not
     * check for an attached activity.
     */
    public void showShortToast(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_LONG).show();
    }

    public String getTeamBaseUrl(){
        return ApiClient.teamBaseUrl;
    }

    /**
     * Walks every network interface. An interface that is up replaces the kept name, and the kept
     * name is tested on every pass, so the method returns true as soon as it contains tun, ppp or
     * pptp; an up interface named tun0 gives true. If listing the interfaces throws
     * SocketException, the stack trace is printed and false is returned.
     */
    public boolean isVpnActive() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String VPNNetworkInterfaceNames = "";
            for (NetworkInterface networkInterface : interfaces) {
                if(networkInterface.isUp()) {
                    VPNNetworkInterfaceNames = networkInterface.getName();
                }
                // Tunnel-style interface names are treated as an active VPN
                Log.d("DEBUG", "IFACE NAME: " + VPNNetworkInterfaceNames);
                if (VPNNetworkInterfaceNames.contains("tun") || VPNNetworkInterfaceNames.contains("ppp") || VPNNetworkInterfaceNames.contains("pptp")) {
                    return true;
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
