package fr.dorrario.android.classes;

/**
 * A cell of the home grid: its title, icon (drawable resource) and an optional detail line, null
 * when the cell has none.
 */
public class Option {
    private String title;
    private int icon;
    private String detail;

    public Option(String title, int icon, String detail) {
        this.title = title;
        this.icon = icon;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getDetail() {
        return detail;
    }
}
