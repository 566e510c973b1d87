/*
 * Loads and shows one full news story. onCreate binds the four views and passes the id from the
 * intent to loadNews. loadNews builds a Gson Retrofit service on the news base URL and enqueues
 * getFullNews. A non-null body goes to showNews, which fills the texts and loads the image through
 * Glide. A failure or an empty body leaves the views as the layout drew them.
 */
package fast.live.myapplication.ftr_actvty;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.live.cricket.feature.R;

import fast.live.myapplication.api.ApiClient;
import fast.live.myapplication.api.ApiService;
import fast.live.myapplication.ftr_model.news.full.FullNewsModel;
import fast.live.myapplication.ftr_utility.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows one full news story. The starting intent must carry the "news_id" extra.
 */
public class NewsDetailActivity extends BaseActivity {
    private TextView titleText;
    private TextView dateText;
    private ImageView newsImage;
    private TextView fullNewsText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        titleText = findViewById(R.id.newsTitle);
        dateText = findViewById(R.id.newsDate);
        newsImage = findViewById(R.id.newsImage);
        fullNewsText = findViewById(R.id.newsFullText);
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        loadNews(getIntent().getStringExtra("news_id"));
    }

    private void loadNews(String newsId) {
        // Built on the news base URL, as NewsFragment does for the list.
        ApiService service = new Retrofit.Builder()
                .baseUrl(ApiClient.newsBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        // On Android, Retrofit delivers these callbacks on the main thread, so showNews may touch
        // views directly.
        service.getFullNews(newsId).enqueue(new Callback<FullNewsModel>() {
            @Override
            public void onResponse(Call<FullNewsModel> call, Response<FullNewsModel> response) {
                // Retrofit gives a null body for non-2xx responses, so error replies show nothing.
                if (response.body() != null) {
                    showNews(response.body());
                }
            }

            @Override
            public void onFailure(Call<FullNewsModel> call, Throwable t) {
            }
        });
    }

    private void showNews(FullNewsModel news) {
        titleText.setText(news.getTitle());
        dateText.setText(news.getDate());
        fullNewsText.setText(news.getFullnews());
        // Glide.with(this) ties the load to this activity's lifecycle, and one icon serves as both
        // the placeholder and the error image.
        Glide.with(this)
                .load(news.getFullimg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noti_icon)
                        .error(R.drawable.noti_icon))
                .into(newsImage);
    }
}
