package fast.live.myapplication.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.live.cricket.feature.R;

/**
 * One stat page of MatchStatsFragment: shows the HTML passed in its "webViewData" argument.
 */
public class WebFragment extends BaseFragment {
    public WebView webView;

    public WebFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, container, false);
        webView = view.findViewById(R.id.webView);
        // Links tapped in the page open in this same WebView.
        webView.setWebViewClient(new InfoWebViewClient(this));
        // MatchStatsFragment always sets the argument, as the stat's description.
        String data = (String) getArguments().getSerializable("webViewData");
        // With a null base URL, relative links and images in the HTML have no server to resolve
        // against.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        return view;
    }
}
