/*
 * Reads a serialized Article from the extra article, shows its title as an h3 heading above its
 * HTML content in a WebView, and closes when the header bar is tapped.
 */
package fr.dorrario.android.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import fr.dorrario.android.classes.Article;
import fr.dorrario.android.components.MyWebViewClient;
import fr.dorrario.android.databinding.NewsActivityBinding;

/**
 * Full text of a news article (extra "article"), under its own header bar whose cross closes it.
 */
public class NewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsActivityBinding binding = NewsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The starting intent must carry an Article under this key, as it is used without a check.
        Article article = (Article) getIntent().getSerializableExtra("article");
        binding.newsWebview.setWebViewClient(new MyWebViewClient(this));
        // The title is joined to the markup as is, so any HTML it holds is rendered too.
        binding.newsWebview.loadDataWithBaseURL(null, "<h3>" + article.getTitle() + "</h3>" + article.getContent(), "text/html", "UTF-8", null);

        // finish returns to the screen that started this one.
        binding.actionBarSilder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
