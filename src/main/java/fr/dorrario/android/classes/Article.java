/*
 * Serializable, so an article can travel as one object, for example in a Bundle or an Intent
 * extra. Only the title and content have getters; the publication date can be set but not read
 * back here.
 */
package fr.dorrario.android.classes;

import java.io.Serializable;
import java.util.Date;

/**
 * A news or advice article: title, HTML content and publication date.
 */
public class Article implements Serializable {
    private String title;
    private String content;
    private Date publishedDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPublishedDate(Date publishedDate) {
        this.publishedDate = publishedDate;
    }
}
