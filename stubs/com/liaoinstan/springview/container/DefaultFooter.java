// Stand-in for liaoinstan's SpringView DefaultFooter (com.liaoinstan.springview.container): names the pull footer style.
package com.liaoinstan.springview.container;

import android.content.Context;

import com.liaoinstan.springview.widget.SpringView;

public class DefaultFooter implements SpringView.DragHander {
    public DefaultFooter(Context context) {
    }
}
