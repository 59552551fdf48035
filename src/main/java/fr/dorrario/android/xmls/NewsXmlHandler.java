package fr.dorrario.android.xmls;

import android.util.Xml;

import fr.dorrario.android.classes.Article;
import fr.dorrario.android.core.AppConf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Lit le flux RSS des actualités : chaque item devient un Article
 * (title, description, pubDate).
 */
public class NewsXmlHandler
{
	// RSS dates, e.g. "Tue, 07 May 2024 10:00:00 +0200"
	private final SimpleDateFormat pubDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);

	/**
	 * Permet de recuperer les actualites du flux RSS
	 * @param url: lien du flux
	 * @return les articles, dans l'ordre du flux
	 * @throws IOException
	 * @throws XmlPullParserException
	 * @throws ParseException
	 */
	public ArrayList<Article> loadXmlFromNetwork(String url) throws IOException, XmlPullParserException, ParseException
	{
		// Read whole so the shared client's connection is released; the parser takes the
		// encoding from the XML declaration.
		byte[] feed = EntityUtils.toByteArray(AppConf.getInstance().getHttpClient().execute(new HttpGet(url)).getEntity());

		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(new ByteArrayInputStream(feed), null);

		ArrayList<Article> articles = new ArrayList<Article>();
		Article article = null;
		int event = parser.getEventType();
		while (event != XmlPullParser.END_DOCUMENT)
		{
			if (event == XmlPullParser.START_TAG)
			{
				String name = parser.getName();
				if (name.equals("item"))
					article = new Article();
				// The channel's own title is outside any item and is skipped
				else if (article != null && name.equals("title"))
					article.setTitle(parser.nextText().trim());
				else if (article != null && name.equals("description"))
					article.setContent(parser.nextText().trim());
				else if (article != null && name.equals("pubDate"))
					article.setPublishedDate(pubDateFormat.parse(parser.nextText().trim()));
			}
			else if (event == XmlPullParser.END_TAG && parser.getName().equals("item"))
			{
				articles.add(article);
				article = null;
			}
			event = parser.next();
		}

		return articles;
	}
}
