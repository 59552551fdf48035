/*
 * Runs the news feed download and parse on a background thread and hands its articles to the
 * task's result.
 */
package fr.dorrario.android.xmls;

import android.os.AsyncTask;

import fr.dorrario.android.classes.Article;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

/**
 *  Récupère les actualités du flux RSS
 */
public class NewAsyncTask extends AsyncTask<String, Void, ArrayList<Article>>{
    /**
     * Expects execute(url). Returns the feed's articles, or null on failure.
     */
    @Override
    protected ArrayList<Article> doInBackground(String... params) {
        try {
            // Needs one argument: execute() with none fails here, outside the three caught
            // exceptions; each caught one is printed and gives null.
            return new NewsXmlHandler().loadXmlFromNetwork(params[0]);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            return null;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
