/*
 * A clickable text span that hands its stored label and URL to the subclass's onSpanClick when
 * tapped. It draws with the default link style plus its own underline and colour settings.
 */
package com.teldelor.newmove.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class CustomClickableSpan extends ClickableSpan {
    private String label;
    private String url;
    private boolean underline;
    private int color;

    public CustomClickableSpan(String label, String url, int color, boolean underline) {
        this.label = label;
        this.url = url;
        this.color = color;
        this.underline = underline;
    }

    public abstract void onSpanClick(View view, String label, String url);

    @Override
    public void onClick(View widget) {
        onSpanClick(widget, label, url);
    }

    public void setIsUnderline(boolean isUnderline) {
        this.underline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        ds.setUnderlineText(underline);
        // A colour of zero means no custom colour, which leaves the colour set by
        // super.updateDrawState. A fully transparent colour, whose int value is also 0, therefore
        // cannot be applied.
        if (color != 0) {
            ds.setColor(color);
        }
    }

}
