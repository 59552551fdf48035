/*
 * Shows one news article as a pager page: the article comes in through the arguments bundle, and
 * the page shows its title and a shortened HTML preview. A tap on the page or on the preview opens
 * NewsActivity with the article as an extra.
 */
package fr.dorrario.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import fr.dorrario.android.R;
import fr.dorrario.android.activities.NewsActivity;
import fr.dorrario.android.classes.Article;
import fr.dorrario.android.components.MyTextView;

public class TabContentFragment extends Fragment {

    /**
     * Key shared by newInstance, which stores the article, and onCreate, which reads it back.
     */
    public static final String KEY_ARTICLE = "key_article";
    private Article mArticle;
    private LayoutInflater mInflater;
    private View mRoot;

    private View.OnClickListener displayDialogUtil = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent newsActivityIntet = new Intent(getActivity(), NewsActivity.class);
            // Brings an existing NewsActivity instance to the front rather than stacking a new
            // one.
            newsActivityIntet.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            newsActivityIntet.putExtra("article", mArticle);
            getActivity().startActivity(newsActivityIntet);
        }

    };
    public static final TabContentFragment newInstance(Article article)
    {
        TabContentFragment f = new TabContentFragment();
        Bundle bdl = new Bundle();
        // The article travels as a Serializable, so Article must implement Serializable.
        bdl.putSerializable(KEY_ARTICLE, article);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mArticle = (Article)getArguments().getSerializable(KEY_ARTICLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mInflater = inflater;
        mRoot = inflater.inflate(R.layout.fragment_tabcontent, container, false);
        // Without an article the page keeps its inflated layout unfilled and gets no click
        // listeners.
        if (mArticle != null) {
            this.initComponnents();
        }
        return mRoot;
    }

    private void initComponnents() {
        LinearLayout content = (LinearLayout)mRoot;
        TextView title = (TextView)mRoot.findViewById(R.id.tabcontent_title);
        title.setText(mArticle.getTitle());
        MyTextView mycontent = (MyTextView)mRoot.findViewById(R.id.tabcontent_content);
            // Content over 150 characters is cut to 150, 101 to 150 characters are cut to 100, and
            // shorter content is kept whole; "..." is appended in all three cases. Example: 120
            // characters gives the first 100 plus "...". Centered paragraph openings and closing
            // paragraph tags are stripped before parsing.
            if (mArticle.getContent().length() > 150) {
                CharSequence htmlString = android.text.TextUtils.concat(android.text.Html.fromHtml(mArticle.getContent()
                        .substring(0, 150).replace("<p style=\"text-align: center\">", "")
                        .replace("</p>", "")), "...");
                mycontent.setText(htmlString, TextView.BufferType.SPANNABLE);
            }
            else if (mArticle.getContent().length() > 100) {
                CharSequence htmlString = android.text.TextUtils.concat(android.text.Html.fromHtml(mArticle.getContent()
                        .substring(0, 100).replace("<p style=\"text-align: center\">", "")
                        .replace("</p>", "")), "...");
                mycontent.setText(htmlString, TextView.BufferType.SPANNABLE);
            }
        else {
                CharSequence htmlString = android.text.TextUtils.concat(android.text.Html.fromHtml(mArticle.getContent()
                        .replace("<p style=\"text-align: center\">", "")
                        .replace("</p>", "")), "...");
                mycontent.setText(htmlString, TextView.BufferType.SPANNABLE);
        }

        // Makes links in the parsed HTML clickable inside the preview.
        mycontent.setMovementMethod(LinkMovementMethod.getInstance());

        // The root and the preview both open the full article.
        content.setOnClickListener (displayDialogUtil);
        mycontent.setOnClickListener (displayDialogUtil);
    }
}
